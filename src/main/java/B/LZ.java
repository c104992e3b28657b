package B;

/**
 * The trendline's rules; clone and getDstCopy are JC's.
 */
public class LZ extends ZI.JC
{
	/**
	 * A forecast is a finite number not below 0.
	 */
	static boolean checkTrendLineForecast(double f)
	{
		return f >= 0 && f < Double.POSITIVE_INFINITY;
	}

	static boolean checkTrendLineOrder(int o)
	{
		return o >= 2 && o <= 6;
	}

	/**
	 * -1 linear, 0 polynomial, 1 exponential, 2 logarithmic, 3 power, 4 moving average.
	 */
	static boolean checkTrendLineType(short t)
	{
		return t >= -1 && t <= 4;
	}
}
