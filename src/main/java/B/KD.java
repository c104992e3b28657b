package B;

/**
 * An axis' scale: type 0 a value scale, 1 a time scale, 2 the category scale. It maps a category
 * index to a value and to a position on the axis.
 */
public class KD
{
	private final int type;
	private final double[] dates;

	/**
	 * dates: on a time scale the date of each category, in order; else null.
	 */
	KD(int type, double[] dates)
	{
		this.type = type;
		this.dates = dates;
	}

	/**
	 * The value of category index: its date on a time scale, else its number counted from 1.
	 */
	double I(int index)
	{
		return (type == 1) ? dates[index] : index + 1;
	}

	/**
	 * The position of category index on the axis, the first category at 0.
	 */
	double Z(int index)
	{
		return (type == 1) ? dates[index] - dates[0] : index;
	}

	/**
	 * How far back a forecast may go: this scale sets no bound.
	 */
	double I()
	{
		return Double.POSITIVE_INFINITY;
	}

	/**
	 * How far forward a forecast may go: this scale sets no bound.
	 */
	double A()
	{
		return Double.POSITIVE_INFINITY;
	}

	int getType()
	{
		return type;
	}
}
