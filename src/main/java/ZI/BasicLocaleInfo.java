package ZI;

/**
 * The basic facts of a locale: what separates the whole part of a number from its fraction.
 */
public class BasicLocaleInfo
{
	public char m_ctDecimalSeparator = '.';
}
