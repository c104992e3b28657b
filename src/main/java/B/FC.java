package B;

import ZI.BJ;
import ZI.SI;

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

	void I(HZ autoFormat)
	{
	}

	void throwBadArgument() throws ZI.SF
	{
		throw new ZI.SF();
	}
}
