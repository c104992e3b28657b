package O;

import ZI.FD;
import ZI.SI;

/**
 * Base of the pens.
 */
public abstract class Z_2 extends FD
{
	public Z_2()
	{
	}

	protected Z_2(Z_2 that, SI context)
	{
		super(that, context);
	}
}
