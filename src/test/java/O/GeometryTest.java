/*
 * Tests the long-coordinate geometry types: LongRect containment, intersection, union, offset,
 * area, emptiness and conversion from an RZ, plus cloning of LongRect, LongPoint and LongSize. r
 * builds a rectangle from its four edges, and e flattens one back into an array for comparison.
 */
package O;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

import ZI.SI;

class GeometryTest
{
	static LongRect r(long l, long t, long rt, long b)
	{
		LongRect x = new LongRect();
		x.set(l, t, rt, b);
		return x;
	}

	static long[] e(LongRect x)
	{
		return new long[] { x.left, x.top, x.right, x.bottom };
	}

	@Test
	void containsAndIntersects()
	{
		LongRect a = r(0, 0, 10, 10);
		assertTrue(a.contains(a) && a.contains(r(2, 2, 5, 5)) && !a.contains(r(2, 2, 11, 5)));
		// Containment includes the left and top edges and excludes the right and bottom ones: (0,
		// 9) is inside, while (10, 5) and (5, 10) are not.
		assertTrue(a.contains(new LongPoint(0, 9)) && !a.contains(new LongPoint(10, 5)) && !a.contains(new LongPoint(5, 10)));
		// Rectangles that only touch at an edge do not intersect.
		assertTrue(a.intersects(r(9, 9, 20, 20)) && !a.intersects(r(10, 0, 20, 10)) && !a.intersects(r(0, 10, 10, 20)));
	}

	@Test
	void unionOffsetAreaEmptyAndSetFromRZ()
	{
		LongRect a = r(5, 5, 10, 10);
		a.union(r(0, 7, 8, 12));
		// The union of (5,5,10,10) with (0,7,8,12) takes the outer edges on each side, giving
		// (0,5,10,12).
		assertArrayEquals(new long[] { 0, 5, 10, 12 }, e(a));
		a.offset(1, -1);
		assertArrayEquals(new long[] { 1, 4, 11, 11 }, e(a));
		// After offset(1, -1) the rectangle is (1,4,11,11), so its area is 10 × 7 = 70.
		assertEquals(70, a.getArea());
		// A rectangle with zero width or zero height is empty.
		assertTrue(!a.isEmpty() && r(5, 0, 5, 9).isEmpty() && r(0, 5, 9, 5).isEmpty());
		RZ z = new RZ();
		z.x = Integer.MAX_VALUE;
		z.y = 3;
		z.width = 2;
		z.height = 5;
		a.set(z);
		// Edges are computed in long, so x = Integer.MAX_VALUE plus width 2 does not overflow int.
		assertArrayEquals(new long[] { Integer.MAX_VALUE, 3, Integer.MAX_VALUE + 2L, 8 }, e(a));
	}

	@Test
	void copyAndClone()
	{
		LongRect a = r(1, 2, 3, 4);
		LongRect c = (LongRect)a.clone(SI.getCopyInfo());
		assertNotSame(a, c);
		assertArrayEquals(e(a), e(c));
		LongPoint p = new LongPoint(3, 4);
		LongPoint q = (LongPoint)p.clone(null);
		assertEquals(0, q.compare(p, null));
		q.offset(1, 0);
		// compare returns 1 once q is moved one unit right of p.
		assertEquals(1, q.compare(p, null));
		LongSize s = new LongSize();
		s.set(6, 7);
		LongSize t = (LongSize)s.clone(null);
		assertTrue(t.cx == 6 && t.cy == 7);
	}
}
