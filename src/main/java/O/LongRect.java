package O;

import ZI.FD;
import ZI.KB;
import ZI.SI;
import ZI.X_2;

/**
 * LongRect
 */
public class LongRect extends FD
{
	/**
	 * Right and bottom are exclusive edges for point containment.
	 */
	public long bottom;
	public long left;
	public long right;
	public long top;

	@Override
	public KB newInstance (final SI context)
	{
		return new LongRect ();
	}
	/**
	 * rect is completely contained within this rectangle
	 * @param rec
	 * @return
	 */
	public boolean contains (final LongRect rec)
	{
		// All edges are inclusive, so a rectangle contains itself.
		return (rec.left >= this.left) && (rec.right <= this.right) && (rec.top >= this.top) && (rec.bottom <= this.bottom);
	}
	/**
	 * point is contained within this rectangle
	 * @param pt
	 * @return
	 */
	public boolean contains (final LongPoint pt)
	{
		// Horizontal limits are [left, right), vertical limits are [top, bottom).
		return (pt.x >= this.left) && (pt.x < this.right) && (pt.y >= this.top) && (pt.y < this.bottom);
	}
	/**
	 * copy
	 * @param src
	 * @param context
	 */
	@Override
	public void copy (final X_2 src, final SI context)
	{
		copy ((LongRect) src);
	}
	/**
	 * copy
	 * @param src
	 */
	public void copy (final LongRect src)
	{
		this.left = src.left;
		this.top = src.top;
		this.right = src.right;
		this.bottom = src.bottom;
	}
	
	/** Returns width*height**/
	public long getArea()
	{
		// An inverted rectangle can give a negative area, for example height -2 times width 3 is
		// -6.
		return getHeight()*getWidth();
	}
	/**
	 * get height
	 * @return
	 */
	public long getHeight ()
	{
		return this.bottom - this.top;
	}

	/**
	 * get width
	 * @return
	 */
	public long getWidth ()
	{
		return this.right - this.left;
	}

	/**
	 * get empty
	 * @return
	 */
	public boolean isEmpty ()
	{
		// Empty when either extent is zero or negative, for example left = right = 5.
		return (this.left >= this.right) || (this.top >= this.bottom);
	}

	/* Two rectangles intersect if both their x ranges and their y ranges
	 * overlap. */
	public boolean intersects(LongRect other)
	{
		// Comparisons are strict, so [0,10) and [10,20) only touch and do not intersect.
		return (other.left < this.right) && (other.top < this.bottom) &&(other.right > this.left) && (other.bottom > this.top);
	}
	/**
	 * move rect
	 * @param dx
	 * @param dy
	 */
	public void offset (final long dx, final long dy)
	{
		this.left += dx;
		this.right += dx;
		this.top += dy;
		this.bottom += dy;
	}

	/**
	 * set rect
	 * @param left
	 * @param top
	 * @param right
	 * @param bottom
	 */
	public void set (final long left, final long top, final long right, final long bottom)
	{
		this.left = left;
		this.top = top;
		this.right = right;
		this.bottom = bottom;
	}

	/**
	 * set the LongRect from a int based RZ
	 * @param r
	 */
	public void set (RZ r)
	{
		left = r.x;
		// left is already a long, so the sum is computed in long and cannot overflow int.
		right = left + r.width;
		
		top = r.y;
		bottom = top + r.height;	
	}

	/**
	 * to string
	 */
	@Override
	public String toString ()
	{
		return super.toString ();
	}

	/**
	 * union with rect
	 * @param that
	 */
	public void union (final LongRect that)
	{
		union (that.left, that.top, that.right, that.bottom);
	}

	/**
	 * expand to include
	 * @param left
	 * @param top
	 * @param right
	 * @param bottom
	 */
	public void union (final long left, final long top, final long right, final long bottom)
	{
		// Empty rectangles get no special case. A 0,0,0,0 rectangle united with 5,5,10,10 becomes
		// 0,0,10,10.
		if (left < this.left)
		{
			this.left = left;
		}
		if (right > this.right)
		{
			this.right = right;
		}
		if (top < this.top)
		{
			this.top = top;
		}
		if (bottom > this.bottom)
		{
			this.bottom = bottom;
		}
	}
}
