package ZI;

public class CB
{
	public static BasicLocaleInfo getBasicLocaleInfo(IC context, int locale)
	{
		return null;
	}

	public static int getDefault()
	{
		return 0;
	}

	public static boolean isKindOfRegionalLocale(int locale)
	{
		return false;
	}
}
