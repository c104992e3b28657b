package B;

/**
 * One plot value: where a trendline passes.
 */
public class XB
{
	private double x, y;

	void Z(double x)
	{
		this.x = x;
	}

	void C(double y)
	{
		this.y = y;
	}

	public double getX()
	{
		return x;
	}

	public double getY()
	{
		return y;
	}
}
