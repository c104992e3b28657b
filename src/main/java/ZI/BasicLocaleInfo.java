package ZI;

public class BasicLocaleInfo
{
	public char m_ctDecimalSeparator = '.';
}
