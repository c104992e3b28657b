package B;

/**
 * The format of a drawn line: automatic, or set by hand with a palette color and a width.
 */
public class Line
{
	private boolean auto = true;
	private boolean none;
	private int color;
	private int width;

	public boolean isAuto()
	{
		return auto;
	}

	/**
	 * Back to the automatic format; none draws no line.
	 */
	void I(boolean none)
	{
		auto = true;
		this.none = none;
	}

	public void init(Line line)
	{
		auto = line.auto;
		none = line.none;
		color = line.color;
		width = line.width;
	}

	void I(int paletteIndex, int lineWidth)
	{
		color = paletteIndex;
		width = lineWidth;
	}
}
