/*
 * Holds one double as the value of a numeric cell: the setters overwrite it, copy takes another
 * cell's value, and clear resets it to 0.
 */
package ZI;

/**
 * A numeric cell.
 */
public class JS
{
	public double m_nNumber;

	public JS()
	{
	}

	public void clear()
	{
		m_nNumber = 0;
	}

	public void setValue(double value)
	{
		m_nNumber = value;
	}

	/**
	 * true is 1, false 0.
	 */
	public void setValue(boolean value)
	{
		m_nNumber = value ? 1 : 0;
	}

	public double getNumber()
	{
		return m_nNumber;
	}

	public void copy(JS other)
	{
		m_nNumber = other.m_nNumber;
	}
}
