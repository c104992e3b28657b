package ZI;

import java.time.LocalDate;
import java.util.Arrays;

/**
 * A value format for dates and times of day, read from a pattern such as "m/d/yyyy h:mm": m the
 * month (the minute right after an hour), d the day, yyyy the year, h the hour (0 to 23); one
 * letter gives the number as it is, two pad it to two digits. Any other character is written as
 * it is; any other letter does not parse.
 */
public class AS
{
	/**
	 * Per token: a field ('m' month, 'n' minute, 'd', 'y', 'h') with its width, or a literal
	 * character with width 0.
	 */
	char[] m_kinds = new char[16];
	int[] m_widths = new int[16];
	int m_nCount;

	public void clear()
	{
		m_nCount = 0;
	}

	public boolean parse(IC context, VJ pattern, Object unused, BasicLocaleInfo info)
	{
		clear();
		if (pattern == null)
			return false;
		boolean afterHour = false;
		for (int c; (c = pattern.peek()) >= 0;)
		{
			char kind = (char)c;
			int width = 0;
			if (Character.isLetter(kind))
			{
				do
				{
					width++;
					pattern.m_nPos++;
				}
				while (pattern.peek() == c);
				if ((kind == 'y') ? width != 4 : (kind != 'm' && kind != 'd' && kind != 'h') || width > 2)
					return false;
				if (kind == 'm' && afterHour)
					kind = 'n';
				afterHour = kind == 'h';
			}
			else
				pattern.m_nPos++;
			if (m_nCount == m_kinds.length)
			{
				m_kinds = Arrays.copyOf(m_kinds, m_nCount * 2);
				m_widths = Arrays.copyOf(m_widths, m_nCount * 2);
			}
			m_kinds[m_nCount] = kind;
			m_widths[m_nCount++] = width;
		}
		return true;
	}

	/**
	 * Appends the serial number of the value as this format writes it, to the nearest minute.
	 */
	public void format(IC context, JS value, NZ out)
	{
		long minutes = Math.round(value.m_nNumber * 1440);
		LocalDate date = LocalDate.ofEpochDay(Math.floorDiv(minutes, 1440) - IZ.DAY_1970);
		int minuteOfDay = (int)Math.floorMod(minutes, 1440);
		StringBuilder text = new StringBuilder();
		for (int i = 0; i < m_nCount; i++)
		{
			if (m_widths[i] == 0)
			{
				text.append(m_kinds[i]);
				continue;
			}
			int n;
			switch (m_kinds[i])
			{
			case 'y':
				n = date.getYear();
				break;
			case 'm':
				n = date.getMonthValue();
				break;
			case 'd':
				n = date.getDayOfMonth();
				break;
			case 'h':
				n = minuteOfDay / 60;
				break;
			default:
				n = minuteOfDay % 60;
			}
			String digits = Integer.toString(n);
			for (int pad = m_widths[i] - digits.length(); pad > 0; pad--)
				text.append('0');
			text.append(digits);
		}
		char[] chars = text.toString().toCharArray();
		out.append(chars, 0, chars.length);
	}
}
