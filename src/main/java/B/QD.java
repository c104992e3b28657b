package B;

import ZI.BJ;
import ZI.KB;
import ZI.SI;
import ZI.S_2;
import ZI.X_2;

/**
 * A chart series: its points, name, index and trendlines. The series tells its trendlines when its
 * name or points change.
 */
public class QD extends BJ
{
	public BackDrop m_backDrop = new BackDrop();
	// Set when a trendline's plot values must be recomputed, when the series changed, and when
	// the axes must be measured again; the chart clears them once it has drawn.
	boolean m_plotDirty, m_changed, m_axesDirty;

	private TB group;
	private int index;
	private String name;
	private S_2 points = new S_2(QI.class);
	private S_2 trendLines = new S_2(AF.class);

	QD(TB group, int index, String name)
	{
		this.group = group;
		this.index = index;
		this.name = name;
	}

	protected QD(QD source, SI context)
	{
		super(source, context);
	}

	public KB Z(SI context)
	{
		return new QD(this, context);
	}

	/**
	 * The trendlines are copied to point at this copy.
	 */
	public void I(X_2 source, SI context)
	{
		QD other = (QD)source;
		m_backDrop.m_line.init(other.m_backDrop.m_line);
		group = other.group;
		index = other.index;
		name = other.name;
		points = (S_2)LZ.clone(other.points, context);
		trendLines = (S_2)LZ.clone(other.trendLines, context);
	}

	AF addTrendLine()
	{
		AF t = new AF(this);
		t.init(this);
		t.reset();
		int n = trendLines.getSize();
		trendLines.setSize(n + 1, false);
		trendLines.setObject(n, t);
		return t;
	}

	public void removeTrendLineNoCheck(int index)
	{
		int n = trendLines.getSize() - 1;
		for (int i = index; i < n; i++)
			trendLines.setObject(i, trendLines.getObject(i + 1));
		trendLines.setSize(n, false);
	}

	public S_2 getTrendLineArray()
	{
		return trendLines;
	}

	/**
	 * Adds the point with value y at x, the next index.
	 */
	void addDataPoint(double y, double x, boolean useForTrendLine)
	{
		int n = points.getSize();
		points.setSize(n + 1, false);
		points.setObject(n, new QI(y, x, n, useForTrendLine));
		updateTrendLines();
	}

	void setName(String name)
	{
		this.name = name;
		updateTrendLines();
	}

	private void updateTrendLines()
	{
		for (int i = trendLines.getSize(); --i >= 0;)
			((AF)trendLines.getObject(i)).update();
	}

	public int getIndex()
	{
		return index;
	}

	public int getDataPointCount()
	{
		return points.getSize();
	}

	public String getName()
	{
		return name;
	}

	void P()
	{
		m_plotDirty = true;
	}

	void Z(boolean axesDirty)
	{
		m_changed = true;
		if (axesDirty)
			m_axesDirty = true;
	}

	II_2 D()
	{
		return group.m_chart;
	}

	OZ A()
	{
		return group.m_axes;
	}

	TB E()
	{
		return group;
	}

	/**
	 * The points used for the trendline, in index order.
	 */
	S_2 getTrendLineDataPoints()
	{
		S_2 a = new S_2(QI.class);
		for (int i = 0; i < points.getSize(); i++)
		{
			QI p = (QI)points.getObject(i);
			if (p.useForTrendLine())
			{
				int n = a.getSize();
				a.setSize(n + 1, false);
				a.setObject(n, p);
			}
		}
		return a;
	}

	QI getDataPointImpl(int index)
	{
		return (QI)points.getObject(index);
	}

	S_2 getDataPointArray()
	{
		return points;
	}
}
