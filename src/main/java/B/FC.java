package B;

import ZI.BJ;
import ZI.SI;
import ZI.X_2;

/**
 * Chart element drawn with a line.
 */
public abstract class FC extends BJ
{
	public Line m_line = new Line();

	FC()
	{
	}

	protected FC(FC source, SI context)
	{
		super(source, context);
	}

	public void I(X_2 source, SI context)
	{
		m_line.init(((FC)source).m_line);
	}

	/**
	 * Fills the automatic format; the element's own kind sets its parts.
	 */
	void I(HZ autoFormat)
	{
	}

	void throwBadArgument() throws ZI.SF
	{
		throw new ZI.SF();
	}
}
