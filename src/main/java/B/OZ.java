package B;

/**
 * A chart group's axes.
 */
public class OZ
{
	final WF[] m_xAxes;

	OZ(WF... xAxes)
	{
		m_xAxes = xAxes;
	}
}
