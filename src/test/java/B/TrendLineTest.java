/*
 * Tests trend lines on a QD series by fitting known curves and checking the plotted points. Each
 * test builds points with series, attaches a line of a given type with line, and compares
 * getPlotValues with a closed-form function through check, or with literal pairs through pts. The
 * tests also cover forecasts, a zero intercept, polynomial order, the moving-average period, and
 * setters that refuse bad input without marking the series changed. The last tests cover default
 * names, the legend, cloning and deletion.
 */
package B;

import static org.junit.jupiter.api.Assertions.*;

import java.util.function.DoubleUnaryOperator;

import org.junit.jupiter.api.Test;

class TrendLineTest
{
	/**
	 * Tolerance for the x positions; check compares y values more loosely, at 1e-6, because fitted
	 * curves carry rounding error.
	 */
	static final double E = 1e-9;

	// Series "S" on an x axis of scale type (0 value, 2 category), y[i] at x = i + 1
	static QD series(int type, double... y)
	{
		// The first argument picks the x axis scale type. Every point is added with its flag true,
		// so all of them take part in the fit.
		QD s = new QD(new TB(new II_2(true), new OZ(new WF(new KD(type, null)))), 0, "S");
		for (int i = 0; i < y.length; i++)
			s.addDataPoint(y[i], i + 1, true);
		return s;
	}

	static AF line(QD s, int type) throws ZI.SF
	{
		// In these tests, type -1 gives a straight line, 0 a polynomial, 1 to 3 exponential, log
		// and power curves, and 4 a moving average.
		AF t = s.addTrendLine();
		t.setType((short)type);
		return t;
	}

	// n plot values at x0, x0 + dx, ... lying on f
	static void check(YB v, double x0, double dx, int n, DoubleUnaryOperator f)
	{
		assertEquals(n, v.getSize());
		for (int i = 0; i < n; i++)
		{
			// On a category axis, plotted x starts at 0 for the first point, which lies at x = 1.
			// That is why callers pass functions of p + 1.
			assertEquals(x0 + i * dx, v.getValue(i).getX(), E);
			assertEquals(f.applyAsDouble(x0 + i * dx), v.getValue(i).getY(), 1e-6);
		}
	}

	@Test
	void linearOnCategories() throws ZI.SF
	{
		// The points 3, 5, 7, 9 at x = 1..4 lie on y = 2x + 1, so the fit reproduces them exactly.
		AF t = line(series(2, 3, 5, 7, 9), -1);
		check(t.getPlotValues(1), 0, 1, 4, p -> 2 * (p + 1) + 1);
		// A forward forecast of 2 extends the same line by two more plot points, six in all;
		// setting it back to 0 restores four.
		t.setForecastForward(2);
		check(t.getPlotValues(1), 0, 1, 6, p -> 2 * (p + 1) + 1);
		t.setForecastForward(0);
		t.setIntercept(0, false, true);
		// y = bx, b = sum(xy) / sum(x^2) = 70 / 30
		check(t.getPlotValues(1), 0, 1, 4, p -> 70.0 / 30 * (p + 1));
	}

	@Test
	void polynomial() throws ZI.SF
	{
		DoubleUnaryOperator q = x -> x * x - x + 3;
		// At x = 1..5, x² - x + 3 gives 3, 5, 9, 15, 23. The default order therefore fits this
		// parabola exactly.
		check(line(series(2, 3, 5, 9, 15, 23), 0).getPlotValues(1), 0, 1, 5, p -> q.applyAsDouble(p + 1));
		// Order 4 on 3 points fits x and x^2 only, so the midpoints lie on the parabola too
		AF t = line(series(2, 3, 5, 9), 0);
		t.setOrder(4);
		// Argument 2 halves the step, so three points yield five plot values at 0, 0.5, ..., 2.
		check(t.getPlotValues(2), 0, 0.5, 5, p -> q.applyAsDouble(p + 1));
	}

	@Test
	void curvesOnValues() throws ZI.SF
	{
		DoubleUnaryOperator[] f = { x -> 2 * Math.exp(0.5 * x), x -> 1 + 3 * Math.log(x), x -> 4 * Math.pow(x, 1.5) };
		for (int k = 0; k < 3; k++)
		{
			double[] y = new double[5];
			for (int i = 0; i < 5; i++)
				y[i] = f[k].applyAsDouble(i + 1);
			// On a value axis the plot x is the data x itself, so the points start at 1 and not 0.
			check(line(series(0, y), k + 1).getPlotValues(1), 1, 1, 5, f[k]);
		}
		// The exponential type gets no fit when a y value is negative, here -1, so getPlotValues
		// returns null.
		assertNull(line(series(0, 2, -1, 3), 1).getPlotValues(1));
		// ln 0 leaves the decomposition a cell that is no number: no fit
		QD s = series(0);
		s.addDataPoint(1, 0, true);
		s.addDataPoint(2, 1, true);
		assertNull(line(s, 2).getPlotValues(1));
	}

	static double[] pts(YB v)
	{
		double[] a = new double[2 * v.getSize()];
		for (int i = 0; i < v.getSize(); i++)
		{
			a[2 * i] = v.getValue(i).getX();
			a[2 * i + 1] = v.getValue(i).getY();
		}
		return a;
	}

	@Test
	void movingAverage() throws ZI.SF
	{
		AF t = line(series(2, 1, 2, 3, 4, 5, 6), 4);
		t.setPeriod(3);
		// With period 3 over 1..6, each average sits at the last point of its window: mean(1,2,3)
		// = 2 is plotted at x = 2, and so on up to (5, 5).
		assertArrayEquals(new double[] { 2, 2, 3, 3, 4, 4, 5, 5 }, pts(t.getPlotValues(1)), E);
		QD s = series(2);
		boolean[] use = { true, false, false, false, true, true };
		for (int i = 0; i < 6; i++)
			s.addDataPoint(i + 1, i + 1, use[i]);
		t = line(s, 4);
		t.setPeriod(3);
		// Only points 1, 5 and 6 are used. Windows ending at plot x 2, 4 and 5 average 1, 5 and
		// mean(5,6) = 5.5. The window 2..4 holds no used point, so it gives no output.
		assertArrayEquals(new double[] { 2, 1, 4, 5, 5, 5.5 }, pts(t.getPlotValues(1)), E);
	}

	@Test
	void settersAndName() throws ZI.SF
	{
		QD s = series(2, 1, 2, 3, 4);
		AF t = s.addTrendLine();
		II_2 c = s.D();
		assertEquals(c.I(1073741830, 1073741855, "S"), t.getName());
		assertEquals(4, t.getPlotValues(1).getSize());
		// The flags are cleared first, so the check after the refused setters shows that a failed
		// setter marks nothing.
		s.m_plotDirty = s.m_changed = false;
		assertThrows(ZI.SF.class, () -> t.setType((short)5));
		assertThrows(ZI.SF.class, () -> t.setOrder(7));
		assertThrows(ZI.SF.class, () -> t.setForecastForward(-1));
		assertThrows(ZI.SF.class, () -> t.setForecastBackward(Double.NaN));
		assertThrows(ZI.SF.class, () -> t.setPeriod(4));
		assertThrows(ZI.SF.class, () -> t.setPeriod(1));
		assertEquals(-1, t.getType());
		// Order, forward forecast and backward forecast add up to 2 by default.
		assertEquals(2, t.getOrder() + t.getForecastForward() + t.getForecastBackward());
		assertEquals(2, t.getPeriod());
		assertFalse(s.m_plotDirty || s.m_changed);
		t.setType((short)4);
		assertTrue(s.m_plotDirty && s.m_changed);
		// Switching to a moving average with the default period 2 over four points leaves three
		// averages. The default name then follows the new type and the period.
		assertEquals(3, t.getPlotValues(1).getSize());
		assertEquals(c.I(1073741860, "2", "S"), t.getName());
		t.setPeriod(3);
		s.setName("T");
		// The default name is rebuilt from the current period and series name each time it is
		// read.
		assertEquals(c.I(1073741860, "3", "T"), t.getName());
		t.setName("Mine", false, true);
		t.setType((short)1);
		s.setName("U");
		// An explicitly set name survives both a type change and a series rename.
		assertEquals("Mine", t.getName());
	}

	@Test
	void legendAndCopy() throws ZI.SF
	{
		QD s = series(2, 1, 2, 3);
		AF t = s.addTrendLine();
		t.setForecastForward(1.5);
		t.setName("A", false, false);
		String[] got = new String[1];
		ZI.SJ target = (text, r, f) -> got[0] = text.toString();
		t.updateLegend();
		t.paintLegend(target);
		assertEquals("A", got[0]);
		ZI.SI si = ZI.SI.getCopyInfo();
		// Cloning under one copy context records each copy, so the copied line can be found from
		// the original through LZ.getDstCopy.
		QD s2 = (QD)LZ.clone(s, si);
		AF t2 = (AF)s2.getTrendLineArray().getObject(0);
		assertSame(t2, LZ.getDstCopy(t, si));
		assertNotSame(t, t2);
		assertEquals(1.5, t2.getForecastForward());
		assertEquals("A", t2.getName());
		t2.setName("B", false, false);
		t2.updateLegend();
		t2.paintLegend(target);
		// The copy's legend text is its own; renaming it leaves the original's legend at "A".
		assertEquals("B", got[0]);
		t.paintLegend(target);
		assertEquals("A", got[0]);
		// Deleting the copied line removes it only from the cloned series' array.
		t2.delete();
		assertEquals(0, s2.getTrendLineArray().getSize());
		assertEquals(1, s.getTrendLineArray().getSize());
	}
}
