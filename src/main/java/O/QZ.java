/*
 * Stores a rectangle as its four edges and derives width and height by subtraction. For example,
 * left 3 and right 10 give width 7, and reversed edges give negative sizes.
 */
package O;

/**
 * Integer rectangle given by its edges.
 */
public class QZ
{
	public int left;
	public int top;
	public int right;
	public int bottom;

	public void set(int left, int top, int right, int bottom)
	{
		this.left = left;
		this.top = top;
		this.right = right;
		this.bottom = bottom;
	}

	public int getWidth()
	{
		return this.right - this.left;
	}

	public int getHeight()
	{
		return this.bottom - this.top;
	}

	public void clear()
	{
		set(0, 0, 0, 0);
	}

	public void copy(QZ that)
	{
		set(that.left, that.top, that.right, that.bottom);
	}
}
