package ZI;

/**
 * Reads one text from its start. IC.getStringParser hands one out and IC.release takes it back.
 */
public class VJ
{
	String m_text;
	int m_nPos;

	void init(String text)
	{
		m_text = text;
		m_nPos = 0;
	}

	/**
	 * The character at the position, or -1 past the end.
	 */
	int peek()
	{
		return (m_nPos < m_text.length()) ? m_text.charAt(m_nPos) : -1;
	}
}
