package ZI;

/**
 * An object made for one locale, kept in a context (IC.addLocaleObj) under its type and locale.
 */
public class DB
{
	int m_nType;
	int m_nLocale;
}
