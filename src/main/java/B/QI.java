/*
 * Holds one data point's y value, x position, its index in the series and whether it feeds the
 * trendline. Copies are made by newInstance, then filled by copy.
 */
package B;

import ZI.FD;
import ZI.KB;
import ZI.SI;
import ZI.X_2;

/**
 * A series' data point; points sort by x.
 */
public class QI extends FD
{
	private double y, x;
	private int index;
	private boolean useForTrendLine;

	QI(double y, double x, int index, boolean useForTrendLine)
	{
		this.y = y;
		this.x = x;
		this.index = index;
		this.useForTrendLine = useForTrendLine;
	}

	protected QI(QI source, SI context)
	{
		super(source, context);
	}

	public KB newInstance(SI context)
	{
		return new QI(this, context);
	}

	public void copy(X_2 source, SI context)
	{
		QI other = (QI)source;
		y = other.y;
		x = other.x;
		index = other.index;
		useForTrendLine = other.useForTrendLine;
	}

	/**
	 * Orders by x alone, so points with equal x tie whatever their y. Double.compare ranks NaN
	 * above every number and -0.0 below 0.0.
	 */
	public int compare(X_2 other)
	{
		return Double.compare(x, ((QI)other).x);
	}

	double L()
	{
		return y;
	}

	double K()
	{
		return x;
	}

	int getIndex()
	{
		return index;
	}

	boolean useForTrendLine()
	{
		return useForTrendLine;
	}
}
