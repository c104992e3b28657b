package H;

/**
 * Rounding to the nearest whole number, halves up.
 */
public class RI
{
	public static int roundInt(float f)
	{
		return Math.round(f);
	}

	public static int roundInt(double d)
	{
		return (int)Math.round(d);
	}

	public static long roundLong(float f)
	{
		return Math.round((double)f);
	}

	public static long roundLong(double d)
	{
		return Math.round(d);
	}
}
