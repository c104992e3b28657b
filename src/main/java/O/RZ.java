package O;

/**
 * Integer rectangle given by its corner, width and height.
 */
public class RZ
{
	public int x;
	public int y;
	public int width;
	public int height;

	public int right()
	{
		return this.x + this.width;
	}

	public int bottom()
	{
		return this.y + this.height;
	}
}
