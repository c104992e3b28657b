package B;

/**
 * An axis: category, value or time, as its scale's type says.
 */
public class WF
{
	KD m_scale;

	WF(KD scale)
	{
		m_scale = scale;
	}

	boolean isTimeScale()
	{
		return m_scale.getType() == 1;
	}

	boolean isValueScale()
	{
		return m_scale.getType() == 0;
	}
}
