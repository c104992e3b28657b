/*
 * Holds a point with long coordinates that can be copied, moved by an offset or set directly, and
 * compares two points for equality only.
 */
package O;

import ZI.FD;
import ZI.KB;
import ZI.SI;
import ZI.X_2;

/**
 * LongPoint
 */
public class LongPoint extends FD implements Cloneable
{
	public long x;
	public long y;

	public LongPoint ()
	{
	}

	public LongPoint (final long x, final long y)
	{
		set (x, y);
	}

	@Override
	public KB newInstance (final SI context)
	{
		return new LongPoint ();
	}

	@Override
	public int compare (final X_2 that)
	{
		final LongPoint point = (LongPoint) that;
		// OR of the two differences is zero only when both are zero, so the result is 0 for equal
		// points and 1 otherwise; for example (3,5) against (3,7) gives 1.
		final long diffs = (point.x - this.x) | (point.y - this.y);
		return ((diffs == 0) ? 0 : 1);
	}

	@Override
	public void copy (final X_2 that, final SI context)
	{
		copy ((LongPoint) that);
	}

	public void copy (final LongPoint that)
	{
		this.x = that.x;
		this.y = that.y;
	}
	/**
	 * offset
	 * @param dx
	 * @param dy
	 */
	public void offset (final long dx, final long dy)
	{
		this.x += dx;
		this.y += dy;
	}
	/**
	 * set
	 * @param x
	 * @param y
	 */
	public void set (final long x, final long y)
	{
		this.x = x;
		this.y = y;
	}

	@Override
	public String toString ()
	{
		return super.toString ();
	}
}
