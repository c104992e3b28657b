package ZI;

/**
 * The locales by number. The code names two: the generic locale, which HS falls back to, and
 * the locale value format patterns are read in.
 */
public class CB
{
	static final int GENERIC = 1415342;
	public static final int PATTERN = 1610612736;

	/**
	 * The context's own info for its locale; for any other locale the plain info, with '.'.
	 */
	public static BasicLocaleInfo getBasicLocaleInfo(IC context, int locale)
	{
		if (context != null && locale == context.getUILocale())
			return context.getBasicLocaleInfo();
		return new BasicLocaleInfo();
	}

	public static int getDefault()
	{
		return GENERIC;
	}

	/**
	 * True for the locales named here; a locale not known here is not regional.
	 */
	public static boolean isKindOfRegionalLocale(int locale)
	{
		return locale == GENERIC || locale == PATTERN;
	}
}
