/*
 * Growable character buffer whose text is the first m_nLength characters of m_chars. init and copy
 * replace the text, append and appendHex extend it, and ensure grows the array first. equals and
 * hashCode look only at that text, and equals also matches a String with the same characters. As
 * an FD, a clone is an empty buffer from newInstance that copy then fills from the source.
 */
package ZI;

/**
 * Text buffer: m_nLength characters held in m_chars.
 */
public class R_2 extends FD
{
	public char[] m_chars;
	public int m_nLength;

	public R_2()
	{
		this(16);
	}

	public R_2(int capacity)
	{
		m_chars = new char[capacity];
	}

	public R_2(String s)
	{
		// Sizes the array exactly to the text, so the first append regrows it.
		this(s.length());
		init(s);
	}

	public R_2(R_2 s)
	{
		this(s.m_nLength);
		copy(s);
	}

	/**
	 * Ignores the source and gives an empty 16-character buffer; the clone gets its text from the
	 * copy step that follows.
	 */
	protected R_2(R_2 source, SI context)
	{
		this();
	}

	public KB newInstance(SI context)
	{
		return new R_2(this, context);
	}

	public void copy(X_2 source, SI context)
	{
		copy((R_2)source);
	}

	public void clear()
	{
		m_nLength = 0;
	}

	public void init(String s)
	{
		clear();
		ensure(s.length());
		s.getChars(0, s.length(), m_chars, 0);
		m_nLength = s.length();
	}

	public void init(R_2 s)
	{
		copy(s);
	}

	public void copy(R_2 s)
	{
		clear();
		append(s.m_chars, 0, s.m_nLength);
	}

	public int length()
	{
		return m_nLength;
	}

	public void append(char[] chars, int start, int count)
	{
		ensure(m_nLength + count);
		System.arraycopy(chars, start, m_chars, m_nLength, count);
		m_nLength += count;
	}

	/**
	 * Appends the low digits * 4 bits of value as that many upper-case hex digits, with leading
	 * zeros.
	 */
	public void appendHex(int value, int digits)
	{
		ensure(m_nLength + digits);
		for (int i = digits; --i >= 0;)
		{
			// Fills the digits from the right: appendHex(0xAB, 4) writes B, then A, then 0 and 0,
			// giving "00AB".
			m_chars[m_nLength + i] = Character.toUpperCase(Character.forDigit(value & 0xf, 16));
			value >>>= 4;
		}
		m_nLength += digits;
	}

	/**
	 * Compares count characters from start with those of other from otherStart: negative, 0 or
	 * positive as this text sorts before, equal to or after the other.
	 */
	public int fastCompare(int start, int count, R_2 other, int otherStart, int otherCount)
	{
		int n = Math.min(count, otherCount);
		for (int i = 0; i < n; i++)
		{
			int d = m_chars[start + i] - other.m_chars[otherStart + i];
			if (d != 0)
				return d;
		}
		// If the shared prefix is equal, the shorter text sorts first: "ab" against "abc" gives
		// -1.
		return count - otherCount;
	}

	public boolean equals(R_2 s)
	{
		return s != null && fastCompare(0, m_nLength, s, 0, s.m_nLength) == 0;
	}

	public boolean equals(String s)
	{
		return s != null && toString().equals(s);
	}

	public boolean equals(Object o)
	{
		if (o instanceof R_2)
			return equals((R_2)o);
		return (o instanceof String) && equals((String)o);
	}

	public int hashCode()
	{
		int h = 0;
		for (int i = 0; i < m_nLength; i++)
			h = 31 * h + m_chars[i];
		return h;
	}

	public String toString()
	{
		return new String(m_chars, 0, m_nLength);
	}

	private void ensure(int capacity)
	{
		if (m_chars.length < capacity)
		{
			// Grows to at least the needed size and at least double the old size: 16 characters
			// needing 20 become 32.
			char[] chars = new char[Math.max(capacity, m_chars.length * 2)];
			// Only the first m_nLength characters are text, so only those are carried over.
			System.arraycopy(m_chars, 0, chars, 0, m_nLength);
			m_chars = chars;
		}
	}
}
