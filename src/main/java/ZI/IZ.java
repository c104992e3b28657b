package ZI;

import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.YearMonth;
import java.time.ZoneId;
import java.time.ZoneOffset;

/**
 * A date and time of day, and its serial number: days counted from 1899-12-30, the time of day
 * as the fraction, so 25569 is 1970-01-01 and 45366.5 is noon of 2024-03-15. A serial is a
 * wall-clock time in the JVM's default time zone, turned into milliseconds from 1970-01-01 UTC and
 * back with the offset that holds at that time, as java.util.Date and java.sql values count them.
 */
public class IZ
{
	static final int DAY_1970 = 25569;
	private static final double MILLIS_A_DAY = 86400000d;

	public double m_nNumber;
	private int m_nYear;
	private int m_nMonth;
	private int m_nDay;
	private int m_nHour;
	private int m_nMinute;

	/**
	 * Reads the whole text as the context's date-and-time format [22], else as its date format
	 * [14]. False, with the fields unset, when neither fits or the date does not exist.
	 */
	public boolean stringToDateTime(IC context, VJ parser, Object unused)
	{
		if (parser == null)
			return false;
		String[] formats = context.getExtendedLocaleInfo().m_valueFormats;
		return read(context, parser, formats[22]) || read(context, parser, formats[14]);
	}

	private boolean read(IC context, VJ text, String pattern)
	{
		AS format = new AS();
		VJ patternParser = context.getStringParser(pattern);
		boolean parsed = format.parse(context, patternParser, null, CB.getBasicLocaleInfo(context, CB.PATTERN));
		if (patternParser != null)
			context.release(patternParser);
		if (!parsed)
			return false;
		int[] fields = new int[128];
		text.m_nPos = 0;
		for (int i = 0; i < format.m_nCount; i++)
		{
			char kind = format.m_kinds[i];
			if (format.m_widths[i] == 0)
			{
				if (text.peek() != kind)
					return false;
				text.m_nPos++;
				continue;
			}
			int start = text.m_nPos;
			int max = (kind == 'y') ? 4 : 2;
			int n = 0;
			for (int c; text.m_nPos - start < max && (c = text.peek()) >= '0' && c <= '9'; text.m_nPos++)
				n = n * 10 + c - '0';
			if (text.m_nPos == start || kind == 'y' && text.m_nPos - start < 4)
				return false;
			fields[kind] = n;
		}
		if (text.peek() >= 0 || fields['m'] < 1 || fields['m'] > 12 || fields['d'] < 1
			|| fields['d'] > YearMonth.of(fields['y'], fields['m']).lengthOfMonth() || fields['h'] > 23 || fields['n'] > 59)
			return false;
		m_nYear = fields['y'];
		m_nMonth = fields['m'];
		m_nDay = fields['d'];
		m_nHour = fields['h'];
		m_nMinute = fields['n'];
		return true;
	}

	/**
	 * Sets m_nNumber to the serial number of the date and time read.
	 */
	public void dateTimeToNumber()
	{
		m_nNumber = LocalDate.of(m_nYear, m_nMonth, m_nDay).toEpochDay() + DAY_1970 + (m_nHour * 60 + m_nMinute) / 1440d;
	}

	public static long numberToMillis(double number, BasicLocaleInfo info)
	{
		Instant wallClock = Instant.ofEpochMilli(Math.round((number - DAY_1970) * MILLIS_A_DAY));
		return LocalDateTime.ofInstant(wallClock, ZoneOffset.UTC).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli();
	}

	public static double getExcelTime(long millis)
	{
		long offset = ZoneId.systemDefault().getRules().getOffset(Instant.ofEpochMilli(millis)).getTotalSeconds() * 1000L;
		return (millis + offset) / MILLIS_A_DAY + DAY_1970;
	}
}
