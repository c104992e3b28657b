package ZI;

/**
 * The value formats of a locale, by number: [14] shows a date, [22] a date with its time of day.
 */
public class ExtendedLocaleInfo
{
	public String[] m_valueFormats = new String[23];

	public ExtendedLocaleInfo()
	{
		m_valueFormats[14] = "m/d/yyyy";
		m_valueFormats[22] = "m/d/yyyy h:mm";
	}
}
