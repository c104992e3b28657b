package O;

import ZI.FD;
import ZI.KB;
import ZI.SI;
import ZI.X_2;

/**
 * The text runs of a rich string; each run is a FontRun.
 */
public class PI extends FD
{
	public FontRun[] m_runs;

	public KB newInstance(SI context)
	{
		return new PI();
	}

	/**
	 * The runs are cloned under the context, so the copy has runs of its own.
	 */
	public void copy(X_2 that, SI context)
	{
		this.m_runs = (FontRun[])DI_2.clone(((PI)that).m_runs, context);
	}

	public int getNumFonts()
	{
		return (this.m_runs != null) ? this.m_runs.length : 0;
	}

	/**
	 * Equal when the runs are, one by one.
	 */
	@Override
	public boolean equals(Object that)
	{
		if (!(that instanceof PI) || ((PI)that).getNumFonts() != getNumFonts())
			return false;
		for (int i = 0; i < getNumFonts(); i++)
			if (!this.m_runs[i].equals(((PI)that).m_runs[i]))
				return false;
		return true;
	}

	@Override
	public int hashCode()
	{
		return getNumFonts();
	}
}
