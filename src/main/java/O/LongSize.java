package O;

import ZI.FD;
import ZI.KB;
import ZI.SI;
import ZI.X_2;

/**
 * LongSize holds a width and a height as long values.
 */
public class LongSize extends FD
{
	/**
	 * Width and height as longs.
	 */
	public long cx;
	public long cy;

	@Override
	public KB newInstance (final SI context)
	{
		// Returns a 0 by 0 size, not a copy.
		return new LongSize ();
	}

	@Override
	public void copy (final X_2 src, final SI context)
	{
		copy ((LongSize) src);
	}

	public void copy (final LongSize that)
	{
		set (that.cx, that.cy);
	}

	/**
	 * set the values of this to inputs.
	 * @param newCX
	 * @param newCY
	 */
	public void set (final long newCX, final long newCY)
	{
		this.cx = newCX;
		this.cy = newCY;
	}
}
