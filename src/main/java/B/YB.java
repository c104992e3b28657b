package B;

import java.util.Arrays;

/**
 * Plot values: the points a trendline is drawn through.
 */
public class YB
{
	private XB[] values;
	private int size;

	YB(int capacity)
	{
		values = new XB[capacity];
	}

	/**
	 * Sets the size. reuse keeps the points made before, fill makes a point in every slot up to
	 * the size for getValue to set.
	 */
	void I(int size, boolean reuse, boolean fill)
	{
		if (values.length < size)
			values = Arrays.copyOf(values, Math.max(size, values.length * 2));
		if (!reuse)
			Arrays.fill(values, null);
		if (fill)
			for (int i = 0; i < size; i++)
				if (values[i] == null)
					values[i] = new XB();
		this.size = size;
	}

	/**
	 * Appends the point x, y.
	 */
	void I(double x, double y)
	{
		int n = size;
		I(n + 1, true, false);
		if (values[n] == null)
			values[n] = new XB();
		values[n].Z(x);
		values[n].C(y);
	}

	public int getSize()
	{
		return size;
	}

	public XB getValue(int index)
	{
		return values[index];
	}
}
