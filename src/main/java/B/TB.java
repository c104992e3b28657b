package B;

/**
 * Chart group: the series of one chart drawn over the same axes.
 */
public class TB
{
	final II_2 m_chart;
	final OZ m_axes;

	TB(II_2 chart, OZ axes)
	{
		m_chart = chart;
		m_axes = axes;
	}

	WF getXAxisImpl(int index)
	{
		return m_axes.m_xAxes[index];
	}
}
