package ZI;

import java.util.ArrayList;

/**
 * A weight table: ranges of characters with their weights, filled by Z() when the table is made
 * for a locale. What I(String) and Z(String) are given is kept as given.
 */
public class KS extends DB
{
	/**
	 * First and last character of each range, two characters a range, in the order given.
	 */
	final StringBuilder m_ranges = new StringBuilder();
	final ArrayList<String> m_weights = new ArrayList<String>();
	String m_sI;
	String m_sZ;

	public KS()
	{
		m_nType = getObjType();
	}

	protected void Z()
	{
	}

	protected void I(char first, char last, String weights)
	{
		m_ranges.append(first).append(last);
		m_weights.add(weights);
	}

	protected void I(String s)
	{
		m_sI = s;
	}

	protected void Z(String s)
	{
		m_sZ = s;
	}

	/**
	 * Fills the table anew for the locale.
	 */
	public void init(int locale)
	{
		m_nLocale = locale;
		m_ranges.setLength(0);
		m_weights.clear();
		Z();
	}

	public static int getObjType()
	{
		return 1;
	}
}
