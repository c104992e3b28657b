/*
 * Stores one trendline's settings for the series it belongs to and turns that series' data points
 * into the (x, y) points drawn for it. Setters validate input, change a field and then call
 * checkTrendLineType, which marks the cached points stale, rebuilds the automatic name and
 * notifies the series. getPlotValues recomputes only while valuesDirty is set. Type 4 runs a
 * moving average; types -1, 0, 1, 2 and 3 run a least-squares fit through fillDataMatrix,
 * adjustIntercept, fillPowers, computeFit and solveLeastSquares, and fillPlotValues copies the
 * result into plotValues. The fits share the chart's matrices from getMatrices: slot 0 holds y and
 * later the fitted values, slot 1 the x powers, then coefficients, then plot x, slot 2 the evenly
 * spaced test x and slot 3 the intercept flag. fillDataMatrix must run before fillPowers because
 * it sets minValue and maxValue, which fillPowers reads on a value x axis.
 */
package B;

import ZI.JS;
import ZI.SJ;
import ZI.SS;

// represents a trendline on a series

public class AF extends FC
{
	// linear,exponential, power, logarithmic
	// moving average, polynomial(order)
	public double m_dIntercept, m_dForecastForward, m_dForecastBackward;
	/**
	 * m_iPeriod is the moving-average window length, which setPeriod keeps between 2 and one less
	 * than the data point count; m_iOrder caps the polynomial's power columns, which never exceed
	 * the point count minus one.
	 */
	public int m_iPeriod, m_iOrder;
    public TZ m_legendItem;
	public boolean m_bDisplayEquation, m_bDisplayRSquared;
	/**
	 * Selects the calculation in getPlotValues: -1 linear, 0 polynomial, 1 exponential, 2
	 * logarithmic, 3 power, 4 moving average; reset starts at -1.
	 */
	public short m_sType;

	private QD series;
	private ZI.R_2 name;
	/**
	 * When true, updateName rebuilds name from the type and series name; when false, name keeps
	 * the text given to setName.
	 */
	private boolean autoText;
	/**
	 * Cached result of getPlotValues; null when there are too few points or the fit fails, and
	 * reused until valuesDirty is set again.
	 */
	private YB plotValues;
	private boolean valuesDirty;
	/**
	 * Smallest and largest data x written by fillDataMatrix; fillPowers uses them as the sampling
	 * range on a value axis.
	 */
	private double minValue,maxValue;

	// Public construction

	AF(QD s)
	{
		series = s;
		m_legendItem = new WZ(this);
		name = new ZI.R_2();
	}

	// Public cloning

	protected AF(AF al, ZI.SI dstOwner)
	{
		super(al, dstOwner);
	}

	public ZI.KB Z(ZI.SI dstOwner)
	{
		return new AF(this, dstOwner);
	}

	/**
	 * plotValues, minValue and maxValue are not copied, so markDirty makes the copy recompute its
	 * points on first use; series goes through getDstCopy rather than clone.
	 */
	public void I(ZI.X_2 obj, ZI.SI dstOwner)
	{
		AF other = (AF) obj;
		name = (ZI.R_2) LZ.clone(other.name, dstOwner);
		m_legendItem = (WZ) LZ.clone(other.m_legendItem, dstOwner);
		autoText = other.autoText;
		m_bDisplayEquation = other.m_bDisplayEquation;
		m_bDisplayRSquared = other.m_bDisplayRSquared;
		m_dIntercept = other.m_dIntercept;
		m_dForecastBackward = other.m_dForecastBackward;
		m_dForecastForward = other.m_dForecastForward;
		m_iPeriod = other.m_iPeriod;
		m_iOrder = other.m_iOrder;
		m_sType = other.m_sType;
		super.I(obj, dstOwner);
		series = (QD) LZ.getDstCopy(
			other.series, dstOwner);
		markDirty();
	}

	// Public API

	public void delete()
	{
		// The position comes from getIndex, a search of the series' trend line array, so it must
		// run while this trendline is still in that array.
		series.removeTrendLineNoCheck(getIndex());
	}

	public int getAutoLineWidth()
	{
		return 30;
	}

	public int getAutoPaletteIndex()
	{
		return 0;
	}

	public double getForecastBackward()
	{
		return m_dForecastBackward;
	}

	public double getForecastForward()
	{
		return m_dForecastForward;
	}

	public int getIndex()
	{
		return series.getTrendLineArray().find(this);
	}

	public double getIntercept()
	{
		// An automatic intercept is stored as NaN and reported as 0.
		return isAutoIntercept() ? 0.0 : m_dIntercept;
	}

	public String getName()
	{
		return name.toString();
	}

	public int getOrder()
	{
		return m_iOrder;
	}

	public int getPeriod()
	{
		return m_iPeriod;
	}

	public int getSeriesIndex()
	{
		return series.getIndex();
	}

	public short getType()
	{
		return m_sType;
	}

	public boolean isAutoIntercept()
	{
		// NaN marks the automatic intercept; reset and setIntercept with isAuto store it.
		return Double.isNaN( m_dIntercept );
	}

	public boolean isAutoText()
	{
		return autoText;
	}

	public boolean isDefaultFormat()
	{
		return m_line.isAuto();
	}

	public boolean isDisplayEquation()
	{
		return m_bDisplayEquation;
	}

	public boolean isDisplayRSquared()
	{
		return m_bDisplayRSquared;
	}

	public ZI.NZ getLegendBuffer(ZI.NZ buffer)
	{
		buffer.init(name);
		return buffer;
	}

	public void setDisplayEquation(boolean displayEquation)
	{
		if (m_bDisplayEquation != displayEquation) {
			m_bDisplayEquation = displayEquation;
			// Display flags touch neither axes, points nor name, so only the series is notified,
			// with axesDirty false.
			checkTrendLineType(false,false,false);
		}
	}

	public void setDisplayRSquared(boolean displayRSquared)
	{
		if (m_bDisplayRSquared != displayRSquared) {
			m_bDisplayRSquared = displayRSquared;
			checkTrendLineType(false,false,false);
		}
	}

	public void setForecastBackward(double forecastBackward)
		throws ZI.SF
	{
		// Invalid values reach throwBadArgument before any field changes.
		if (!LZ.checkTrendLineForecast(forecastBackward))
			throwBadArgument();
		if (m_dForecastBackward != forecastBackward) {
			m_dForecastBackward = forecastBackward;
			// A forecast widens the sampled x range, so axes and points are both flagged dirty.
			checkTrendLineType(true,true,false);
		}
	}

	public void setForecastForward(double forecastForward)
		throws ZI.SF
	{
		if (!LZ.checkTrendLineForecast(forecastForward))
			throwBadArgument();
		if (m_dForecastForward != forecastForward) {
			m_dForecastForward = forecastForward;
			checkTrendLineType(true,true,false);
		}
	}

	public void setIntercept(double intercept, boolean isAuto,
		boolean recalculate)
	{
		if (isAuto)
			intercept = Double.NaN;
		// When the intercept is already automatic, NaN never equals NaN, so a repeated automatic
		// call still stores it and, if recalculate is set, refits.
		if (m_dIntercept != intercept) {
			m_dIntercept = intercept;
			if (recalculate)
				checkTrendLineType(false,true,false);
		}
	}

	public void setOrder(int order)
		throws ZI.SF
	{
		if (!LZ.checkTrendLineOrder(order))
			throwBadArgument();
		if (m_iOrder != order) {
			m_iOrder = order;
			checkTrendLineType(false,true,false);
		}
	}

	public void setPeriod(int period)
		throws ZI.SF
	{
		// With 10 data points, periods 2 through 9 pass.
		if (period < 2 || period >= series.getDataPointCount())
			throwBadArgument();
		if (m_iPeriod != period) {
			m_iPeriod = period;
			// The name is refreshed too, since the moving-average name is built from the period.
			checkTrendLineType(false,true,true);
		}
	}

	public void setName(String v, boolean isAuto, boolean refresh)
	{
		// Switching to automatic keeps the old text until updateName runs, which here happens only
		// when refresh is true.
		autoText = isAuto;
		if (!isAuto)
			name.init(v);
		if (refresh)
			checkTrendLineType(false,false,true);
	}

	public void setType(short type)
		throws ZI.SF
	{
		if (!LZ.checkTrendLineType(type))
			throwBadArgument();
		if (m_sType != type) {
			m_sType = type;
			checkTrendLineType(false,true,true);
		}
	}

	public boolean usesMultipleXValues()
	{
		// True for polynomial, exponential, logarithmic and power; false for linear (-1), moving
		// average (4) and any other value.
		switch (m_sType) {
			case 0:
			case 1:
			case 2:
			case 3:
				return true;
			default:
				return false;
		}
	}

	// Private API

	boolean supportsForecast()
	{
		// Only the moving average (type 4) ignores forecasts; getForecast returns 0 for it.
		return m_sType != 4;
	}

	boolean isPolynomial()
	{
		return m_sType == 0;
	}

	void paintLegend(SJ target)
	{
		m_legendItem.I(target);
	}

	void layoutLegend()
	{
		m_legendItem.I();
	}

	void updateLegend()
	{
		m_legendItem.C();
	}

	final II_2 getChart()
	{
		return series.D();
	}

	final SS[] getMatrices()
	{
		return getChart().L();
	}

	final OZ getAxes()
	{
		return series.A();
	}

	final TB getChartGroup()
	{
		return series.E();
	}

	double getForecast(boolean forward)
	{
		if (supportsForecast())
			return forward ? m_dForecastForward : m_dForecastBackward;
		return 0;
	}

	void I(HZ autoFormat)
	{
		super.I(autoFormat);
		autoFormat.J.I(getAutoPaletteIndex(),getAutoLineWidth());
	}

	/**
	 * Defaults are linear type, automatic intercept, period and order 2, no forecast and an
	 * automatic name; the cache is marked stale before the name is rebuilt.
	 */
	void reset()
	{
		m_line.I(false);
		m_legendItem.D();
		m_bDisplayRSquared = false;
		m_bDisplayEquation = false;
		m_dIntercept = Double.NaN;
		m_dForecastForward = m_dForecastBackward = 0.0;
		m_iPeriod = 2;
		m_iOrder = 2;
		m_sType = -1;
		autoText = true;
		markDirty();
		updateName();
	}

	public void init(QD s)
	{
		m_line.init( s.m_backDrop.m_line );
	}

	void refresh()
	{
		checkTrendLineType(false,false,false);
	}

	/**
	 * pointsDirty invalidates the cache before series.P is called, nameDirty rebuilds the
	 * automatic name, and series.Z is called on every path with axesDirty passed through.
	 */
	void checkTrendLineType(boolean axesDirty, boolean pointsDirty,
		boolean nameDirty)
	{
		if (pointsDirty)
		{
			markDirty();
			series.P();
		}
		if (nameDirty)
			updateName();
		series.Z(axesDirty);
	}

	void markDirty()
	{
		valuesDirty = true;
	}

	void F()
	{
		m_legendItem.B();
	}

	void update()
	{
		updateName();
		markDirty();
	}

	void updateName()
	{
		// A manual name is never overwritten. Type 4 fills its template with the period and series
		// name; other types pick a code by type, and a type outside -1..3 leaves n at 0.
		if (autoText)
		{
			// Replace the name
			II_2 chart = getChart();
			String p = series.getName();
			String s;
			if (m_sType == 4)
				s = chart.I(1073741860,String.valueOf(m_iPeriod),p);
			else
			{
				int n = 0;
				switch (m_sType)
				{
					case -1:
						n = 1073741855;
						break;
					case 0:
						n = 1073741856;
						break;
					case 1:
						n = 1073741857;
						break;
					case 2:
						n = 1073741858;
						break;
					case 3:
						n = 1073741859;
						break;
				}
				s = chart.I(1073741830,n,p);
			}
			name.init(s);
		}
	}

	public YB getPlotValues(int autoSamples)
	{
		// An unknown type leaves the previous plotValues in place; valuesDirty is cleared even
		// when the result is null, so a failed fit is not retried until something marks it dirty
		// again.
		if (valuesDirty)
		{
			if (m_sType == 4)
				computeMovingAverage();
			else
			{
				ZI.S_2 a =
					series.getTrendLineDataPoints();
				// A fit needs at least two points; with one or none the cached result becomes
				// null.
				if (a.getSize() > 1)
				{
					switch (m_sType)
					{
						case -1:
							computeLinear(a);
							break;
						case 0:
							computePolynomial(a,autoSamples);
							break;
						case 1:
							computeExponential(a,autoSamples);
							break;
						case 2:
							computeLogarithmic(a,autoSamples);
							break;
						case 3:
							computePower(a,autoSamples);
							break;
					}
				}
				else
					plotValues = null;
			}
			valuesDirty = false;
		}
		return plotValues;
	}

	private ZI.S_2 getSortedDataPoints()
	{
		// When the chart uses a scale type and the x axis is a time or value axis, every data
		// point is copied into a scratch array from the chart and sorted; otherwise the series'
		// own array is returned in its stored order.
		WF x = getChartGroup().getXAxisImpl(0);

		// Sort the data points
		if (getChart().usesScaleType() && (x.isTimeScale() || x.isValueScale()))
		{
			ZI.S_2 a = getChart().D();
			{
				int n = series.getDataPointCount();
				a.setSize(n,false);
				for (int i = 0; i < n; i++)
					a.setObject(i,series.getDataPointImpl(i));
				a.sort();
			}
			return a;
		}
		else
			return series.getDataPointArray();
	}

	private void computeMovingAverage()
	{
		ZI.S_2 dataPoints = getSortedDataPoints();

		// Fill arrays
		int i, j = 0, n = dataPoints.getSize();
		// With n = 5 points and period 3, nm1 = 2 and m = 3 averages are produced, for points 0-2,
		// 1-3 and 2-4; y values 1, 2, 3, 4, 5 give 2, 3, 4. At least period + 1 points are needed
		// for m > 1.
		int nm1 = m_iPeriod - 1;
		int m = n - nm1;
		if (m > 1)
		{
			int w = 0;
			double t, y, ySum = 0.0;
			boolean noValues = false;
			// Each average is placed at the x of its window's last point: its value on a value
			// axis, otherwise its index mapped through the axis scale.
			boolean valueX = getChartGroup().getXAxisImpl(0).isValueScale();
			KD map = getChartGroup().getXAxisImpl(0).m_scale;
			SS[] matrices = getMatrices();
			SS yWMat = matrices[0];
			SS xWMat = matrices[1];
			SS yMat = matrices[2];
			yWMat.setSize(m,1);
			xWMat.setSize(m,1);
			yMat.setSize(n,1);
			// w counts the included points in the window and ySum is their total; every y is kept
			// in yMat so the oldest one can be removed as the window slides.
			for (i = 0; i < n; i++)
			{
				QI dp = (QI) dataPoints.getObject(i);
				y = dp.L();
				if (dp.useForTrendLine())
				{
					ySum += y;
					w++;
				}
				else
					y = Double.NaN;
				// Excluded points are stored as NaN, so when they leave the window below nothing
				// is subtracted from the sum or the count.
				yMat.getValue(i,0).setValue(y);
				if (i >= nm1)
				{
					// A window whose points are all excluded yields NaN and sets noValues, which
					// makes fillPlotValues drop those entries.
					if (w > 0)
						t = ySum / w;
					else
					{
						t = Double.NaN;
						noValues = true;
					}
					if (valueX)
						y = dp.K();
					else
						y = map.Z(dp.getIndex());
					yWMat.getValue(j,0).setValue(t);
					xWMat.getValue(j,0).setValue(y);
					// Drop the value leaving the window
					t = yMat.getValue(j,0).getNumber();
					if (!Double.isNaN(t))
					{
						w--;
						ySum -= t;
					}
					j++;
				}
			}
			// Save values for paint
			fillPlotValues(yWMat,xWMat,noValues);
		}
		else
			plotValues = null;
	}

	private void computeLinear(ZI.S_2 dataPoints)
	{
		// A fixed intercept is subtracted from y before the fit and added back to the fitted
		// values; with intercept 2, a y of 5 is fitted as 3 and a fitted 3 is shown as 5.
		SS[] matrices = getMatrices();

		// Fill data matrix
		fillDataMatrix(dataPoints,matrices[0],matrices[1],true);

		// Remove the intercept
		adjustIntercept(matrices,true,true);

		// Fill test matrix
		ZI.S_2 sorted = getSortedDataPoints();
		// One test row per data point (nSamples 1), plus forecast rows, using time-mapped x to
		// match the data matrix.
		fillPowers(sorted,matrices[2],dataPoints.getSize(),
		 	1,false,false,true);

		// Calculate fit
		if (computeFit(matrices,4,false))
		{
			// Put back in intercept
			adjustIntercept(matrices,false,true);

			// Save values for paint...
			fillPowers(sorted, matrices[1],
				dataPoints.getSize(),1,false,true,true);
			// After computeFit, matrices[0] holds the fitted y for each test row, and matrices[1],
			// which held the coefficients, has just been refilled with the plot x values.
			fillPlotValues(matrices[0],matrices[1],false);
		}
		else
			plotValues = null;
	}

	private void computePolynomial(ZI.S_2 dataPoints, int levels)
	{
		// Polynomial data and test x use index + 1 on a time axis because mapTime is false, and
		// levels test rows are sampled per data interval.
		SS[] matrices = getMatrices();

		// Fill data matrix
		fillDataMatrix(dataPoints,matrices[0],matrices[1],false);

		// Remove intercept
		adjustIntercept(matrices,true,true);

		// Fill test matrix
		ZI.S_2 sorted = getSortedDataPoints();
		fillPowers(sorted,matrices[2],dataPoints.getSize(),
			levels,false,false,false);

		// Calculate fit
		if (computeFit(matrices,4,false))
		{
			// Go back to normal
			adjustIntercept(matrices,false,true);

			// Save values for paint
			fillPowers(sorted, matrices[1], dataPoints.getSize(),
				levels,false,true,false);
			fillPlotValues(matrices[0],matrices[1],false);
		}
		else
			plotValues = null;
	}

	private void computeExponential(ZI.S_2 dataPoints, int levels)
	{
		// With linear false, adjustIntercept divides y by a positive fixed intercept before the
		// fit and multiplies the fit afterwards, so with intercept 2 a y of 8 is fitted as 4; a
		// non-positive intercept is treated as automatic.
		SS[] matrices = getMatrices();

		// Fill data matrix
		fillDataMatrix(dataPoints,matrices[0],matrices[1],true);

		// Remove intercept
		adjustIntercept(matrices,true,false);

		// Fill test matrix
		ZI.S_2 sorted = getSortedDataPoints();
		fillPowers(sorted,matrices[2],dataPoints.getSize(),
			levels,false,false,true);

		// Calculate fit
		if (computeFit(matrices,4,true))
		{
			// Go back to normal
			adjustIntercept(matrices,false,false);

			// Save values for paint
			fillPowers(sorted, matrices[1], dataPoints.getSize(),
				levels,false,true,true);
			fillPlotValues(matrices[0],matrices[1],false);
		}
		else
			plotValues = null;
	}

	private void computeLogarithmic(ZI.S_2 dataPoints, int levels)
	{
		// Only x is logged, so the fit is y = a ln x + b; nIntercept 3 always fits the constant,
		// and the fixed intercept setting is not applied.
		SS[] matrices = getMatrices();

		// Fill data matrix
		fillDataMatrix(dataPoints,matrices[0],matrices[1],true);

		// Take logs
		takeLogs(matrices[1]);

		// Fill test matrix
		ZI.S_2 sorted = getSortedDataPoints();
		fillPowers(sorted,matrices[2],dataPoints.getSize(),
			levels,true,false,true);
		// Test x values are logged to match the logged data columns. The plot x values below are
		// refilled unlogged.
		takeLogs(matrices[2]);

		// Calculate fit
		if (computeFit(matrices,3,false))
		{
			// Save values for paint
			fillPowers(sorted, matrices[1], dataPoints.getSize(),
				levels,false,true,true);
			fillPlotValues(matrices[0],matrices[1],false);
		}
		else
			plotValues = null;
	}

	private void computePower(ZI.S_2 dataPoints, int levels)
	{
		// x is logged and reverseLog exponentiates the coefficients, giving y = e^b * x^a; with a
		// = 2, b = 0 and x = 3, (e^2)^(ln 3) = 9. Any y <= 0 makes solveLeastSquares fail and the
		// result null.
		SS[] matrices = getMatrices();

		// Fill data matrix
		fillDataMatrix(dataPoints,matrices[0],matrices[1],true);

		// Take logs
		takeLogs(matrices[1]);

		// Fill test matrix
		ZI.S_2 sorted = getSortedDataPoints();
		fillPowers(sorted,matrices[2],dataPoints.getSize(),
			levels,true,false,true);
		takeLogs(matrices[2]);

		// Calculate fit
		if (computeFit(matrices,3,true))
		{
			// Save values for paint
			fillPowers(sorted, matrices[1], dataPoints.getSize(),
				levels,false,true,true);
			fillPlotValues(matrices[0],matrices[1],false);
		}
		else
			plotValues = null;
	}

	/**
	 * plotValues is allocated once and refilled. The skipMissing path adds only rows with a
	 * non-NaN y; otherwise entry i takes row i, with NaN coordinates written as 0.
	 */
	private void fillPlotValues(SS yPlotMat, SS xPlotMat, boolean skipMissing)
	{
		if (plotValues == null)
			plotValues = new YB(2);
		int i,n = yPlotMat.getRowCount();
		if (skipMissing)
		{
			// Shrink size to exclude Double.NaN y values
			plotValues.I(0,true,false);
			for (i = 0; i < n; i++)
			{
				double y = yPlotMat.getValue(i,0).getNumber();
				double x = xPlotMat.getValue(i,0).getNumber();
				if (!Double.isNaN(y))
					plotValues.I(x,y);
			}
		}
		else
		{
			plotValues.I(n,true, true);
			for (i = 0; i < n; i++)
			{
				XB dp = plotValues.getValue(i);
				double y = yPlotMat.getValue(i,0).getNumber();
				if (Double.isNaN(y))
					y = 0;
				double x = xPlotMat.getValue(i,0).getNumber();
				if (Double.isNaN(x))
					x = 0;
				dp.Z(x);
				dp.C(y);
			}
		}
	}

	/**
	 * Samples x evenly between xMin and xMax and stores its powers. On a value axis the range is
	 * minValue..maxValue. For plotting it is the mapped first and last sorted index on a time
	 * axis, or 0..total-1. For fitting it is the mapped index when mapTime is set on a time axis,
	 * or else 1..total to match fillDataMatrix's index + 1.
	 */
	private void fillPowers(ZI.S_2 dataPoints, SS m,
		int nPoints, int nSamples,
		boolean checkZeros, boolean forPlot, boolean mapTime)
	{
		WF x = getChartGroup().getXAxisImpl(0);
		KD map = x.m_scale;
		boolean valueX = x.isValueScale();
		boolean timeX = x.isTimeScale();
		int total = series.getDataPointCount();
		double xMin,xMax;

		// Extend endpoints based on forecast values
		// and adjust minimum value
		if (valueX)
		{
			xMin = minValue;
			xMax = maxValue;
		}
		else
		{
			if (forPlot)
			{
				if (timeX)
				{
					QI p = (QI) dataPoints.getObject(0);
					QI q = (QI) dataPoints.getObject(dataPoints.getSize() - 1);
					xMin = map.Z(p.getIndex());
					xMax = map.Z(q.getIndex());
				}
				else
				{
					xMin = 0;
					xMax = total - 1;
				}
				// When fetching plot values
			}
			else
			{
				if (mapTime && timeX)
				{
					QI p = (QI) dataPoints.getObject(0);
					QI q = (QI) dataPoints.getObject(dataPoints.getSize() - 1);
					xMin = map.I(p.getIndex());
					xMax = map.I(q.getIndex());
				}
				else
				{
					xMin = 1;
					xMax = total;
				}
				// When computing the fit
			}
		}
		if (supportsForecast())
		{
			if (m_dForecastBackward != 0.0)
			{
				// Clamp to valid range
				double t = Math.min(map.I(),
					m_dForecastBackward);
				// Each forecast is capped by a limit from the axis scale, shifts xMin or xMax by
				// that amount and adds it, truncated, to total; 5 points with a forward forecast
				// of 2 give total 7 and, when fitting, move xMax from 5 to 7.
				total = (int) (total + t);
				xMin -= t;
			}
			if (m_dForecastForward != 0.0)
			{
				double t = Math.min(map.A(),
					m_dForecastForward);
				total = (int) (total + t);
				xMax += t;
			}
			// On scale type 2 with a backward forecast, a range reaching 0 or below starts at 0.5
			// instead, so takeLogs gets a positive first value.
			if (checkZeros && xMin <= 0
				&& m_dForecastBackward != 0.0
				&& map.getType() == 2)
				xMin = 0.5;
		}

		// For example, total 5 with nSamples 4 gives 17 rows and 16 equal steps of (xMax - xMin) /
		// 16; column j holds x^(j + 1), and the constant column is added later in
		// solveLeastSquares.
		int nrows = (total - 1) * nSamples + 1;
		int ncols = isPolynomial() ? L.Z_2.min(m_iOrder,nPoints - 1) : 1;
		m.setSize(nrows,ncols);
		double width = (xMax - xMin) / (nrows - 1);
		for (int i = 0; i < nrows; i++)
		{
			double t = i * width;
			double u = xMin + t;
			for (int j = 0; j < ncols; j++)
			{
				JS v = m.getValue(i,j);
				v.setValue(Math.pow(u,j + 1));
			}
		}
	}

	private void fillDataMatrix(ZI.S_2 dataPoints, SS yMat,
		SS xMat, boolean mapTime)
	{
		WF axis = getChartGroup().getXAxisImpl(0);
		KD map = axis.m_scale;
		boolean valueX = axis.isValueScale();
		boolean timeX = axis.isTimeScale();
		int i, nCols, nRows = dataPoints.getSize();
		// A polynomial of order 6 on 4 points gets 3 columns; every other type gets one.
		nCols = isPolynomial() ? L.Z_2.min(m_iOrder,nRows - 1) : 1;
		yMat.setSize(nRows,1);
		xMat.setSize(nRows,nCols);
		minValue = Double.POSITIVE_INFINITY;
		maxValue = Double.NEGATIVE_INFINITY;
		for (i = 0; i < nRows; i++)
		{
			JS u;
			QI dp = (QI) dataPoints.getObject(i);

			// Measure x value based on position on axis
			double x, y = dp.L();
			u = yMat.getValue(i,0);
			u.setValue(y);
			// Value axes use the point's value; time axes with mapTime use the mapped index;
			// otherwise index + 1 puts the first point at 1.
			if (valueX)
				x = dp.K();
			else
				if (mapTime && timeX)
					x = map.I(dp.getIndex());
				else
					x = dp.getIndex() + 1;

			for (int j = 0; j < nCols; j++)
			{
				u = xMat.getValue(i,j);
				u.setValue(Math.pow(x,j + 1));
			}
			minValue = Math.min(minValue,x);
			maxValue = Math.max(maxValue,x);
		}
	}

	private void adjustIntercept(SS[] matrices, boolean save,
		boolean linear)
	{
		// save is true before the fit and false after it. save also records the auto flag in
		// matrices[3], which computeFit reads to decide whether to fit a constant column; a fixed
		// intercept of exactly 0 leaves y unchanged.
		boolean autoIntercept = isAutoIntercept();
		if (!linear && m_dIntercept <= 0.0)
			autoIntercept = true;
		if (save)
		{
			matrices[3].setSize(1,1);
			matrices[3].getValue(0,0).setValue(autoIntercept);
		}
		if (!autoIntercept && m_dIntercept != 0.0)
		{
			SS yMat = matrices[0];
			int i, n = yMat.getRowCount();
			for (i = 0; i < n; i++)
			{
				JS t = yMat.getValue(i,0);
				double y = t.getNumber();
				if (linear)
					if (save)
						y -= m_dIntercept;
					else
						y += m_dIntercept;
				else
					// Multiplicative fit: scale instead of shift
					if (save)
						y /= m_dIntercept;
					else
						y *= m_dIntercept;
				t.setValue(y);
			}
		}
	}

	private void takeLogs(SS m)
	{
		// Only column 0 is logged, which is every column for the non-polynomial callers; 0 gives
		// negative infinity and negatives give NaN.
		int i, n = m.getRowCount();
		for (i = 0; i < n; i++)
		{
			JS u = m.getValue(i,0);
			u.setValue(Math.log(u.getNumber()));
		}
	}

	private boolean computeFit(SS[] group, int nIntercept,
		boolean reverseLog)
	{
		SS yVec = group[0];
		SS coefVec = group[1];
		SS xMat = group[2];
		SS ssVec = group[3];
		// Logarithmic and power (nIntercept 3) always fit a constant; with 4, the constant is
		// fitted only when the flag stored by adjustIntercept is nonzero, meaning the intercept is
		// automatic.
		if (!solveLeastSquares(group,nIntercept != 4 || ssVec.getValue(0,0).m_nNumber != 0.0,
			reverseLog))
			return false;
		else
		{
			// Swap so group[0] holds the fit and group[1] the coefficients
			SS t = yVec;
			yVec = coefVec;
			coefVec = t;
			group[0] = yVec;
			group[1] = coefVec;
		}
		// yVec has the fit...
		int i, nRows = xMat.getRowCount();
		// The fitted vector has one row per test row, not per data point.
		yVec.setSize(nRows,1);
		JS[] coef = coefVec.getRow(0);
		// The last coefficient is the intercept and the others run from the highest power down, so
		// coef[nCols - (j + 1)] pairs with column j, which holds x^(j + 1).
		int nCols = coefVec.getColCount() - 1;
		for (i = 0; i < nRows; i++)
		{
			double y;
			if (reverseLog)
			{
				double t = 1.0;
				for (int j = 0; j < nCols; j++)
				{
					JS u = coef[nCols - (j + 1)];
					JS v = xMat.getValue(i,j);
					// solveLeastSquares exponentiated the coefficients, so y = c * b^x. A log-space
					// slope of 0.5 and intercept of 1 give b = e^0.5 and c = e.
					t *= Math.pow(u.m_nNumber,v.m_nNumber);
				}
				y = t * coef[nCols].m_nNumber;
			}
			else
			{
				double t = 0.0;
				for (int j = 0; j < nCols; j++)
				{
					JS u = coef[nCols - (j + 1)];
					JS v = xMat.getValue(i,j);
					t += u.m_nNumber * v.m_nNumber;
				}
				y = t + coef[nCols].m_nNumber;
			}
			JS v = yVec.getValue(i,0);
			v.setValue(y);
		}
		return true;
	}

	private boolean solveLeastSquares(SS[] group,
		boolean includeIntercept, boolean reverseLog)
	{
		SS yMat = group[0];
		SS xMat = group[1];
		int i, n, nRows = yMat.getRowCount();
		int nCols = yMat.getColCount();
		// y is laid out along row 0 and copied into row 2; under reverseLog, row 2 is then logged
		// in place.
		yMat.setSize(3,nCols * nRows);
		JS[] row0 = yMat.getRow(0);
		for (i = 0; i < nRows; i++)
		{
			JS u = row0[i * nCols];
			JS v = yMat.getValue(i,0);
			u.copy(v);
		}
		// Keep a copy of the values in row 2
		JS[] row2 = yMat.m_rows[2];
		for (i = nCols * nRows; --i >= 0;)
			row2[i].copy(row0[i]);
		// yMat now contains a test vector
		int xCols = xMat.getColCount();
		// Set up for internal svd calc
		n = nRows * nCols;
		if (includeIntercept)
		{
			// Add a constant column for the intercept
			xMat.setSize(n,xCols + 1);
			for (i = 0; i < n; i++)
			{
				JS v = xMat.getValue(i,xCols);
				v.setValue(1.0);
			}
			xCols++;
		}
		// Each design row is also copied to row i + offset, after the matrix is grown to offset +
		// n rows and set back to n.
		int offset = n + xCols + 2;
		xMat.setSize(offset + n,xCols);
		xMat.setSize(n,xCols);
		for (i = 0; i < n; i++)
		{
			JS v = yMat.getValue(2,i);
			if (reverseLog)
			{
				// A single non-positive y under reverseLog makes the whole fit fail.
				if (v.m_nNumber <= 0)
					return false;
				v.m_nNumber = Math.log(v.m_nNumber);
			}
			JS[] r1 = xMat.getRow(i);
			JS[] r2 = xMat.getRow(i + offset);
			for (int j = 0; j < xCols; j++)
				r2[j].copy(r1[j]);
		}
		// A nonzero return from svd aborts the fit.
		if (L.Z_2.svd(xMat) != 0)
			return false;
		double t = 0.0;
		JS[] r = xMat.getRow(n);
		for (i = 0; i < xCols; i++)
		{
			double a = Math.abs(r[i].m_nNumber);
			if (a > t)
				t = a;
		}
		// Entries of row n below 1e-12 times its largest magnitude are zeroed before
		// back-substitution; with a largest of 5, anything under 5e-12 becomes 0.
		t *= 1e-12;
		for (i = 0; i < xCols; i++)
			if (Math.abs(r[i].m_nNumber) < t)
				r[i].m_nNumber = 0.0;
		L.Z_2.svbksub(xMat,yMat);
		// Without an intercept column an extra slot is appended and zeroed below, so the
		// intercept is always the last entry.
		if (!includeIntercept)
			xCols++;
		yMat.setSize(1,xCols);
		// Must kill intercept explicitly
		if (!includeIntercept)
			yMat.getValue(0,xCols - 1).setValue(0.0);
		JS[] v = yMat.getRow(0);
		// Reverses every entry but the last, so [c1, c2, b] becomes [c2, c1, b], the order
		// computeFit reads.
		for (i = 0, n = xCols - 2; i < n; i++, n--)
		{
			JS s = v[n];
			v[n] = v[i];
			v[i] = s;
		}
		// Without an intercept, the zeroed slot becomes e^0 = 1, so the fit gets no extra
		// multiplier.
		if (reverseLog)
			for (i = 0; i < xCols; i++)
			{
				JS xN = yMat.getValue(0,i);
				xN.m_nNumber = Math.exp(xN.m_nNumber);
			}
		return true;
	}
}
