package ZI;

public class ExtendedLocaleInfo
{
	public String[] m_valueFormats = new String[23];
}
