package ZI;

public class IC
{
	public void getLock()
	{
	}

	public void releaseLock()
	{
	}

	public VJ getStringParser(String text)
	{
		return null;
	}

	public void release(VJ parser)
	{
	}

	public BasicLocaleInfo getBasicLocaleInfo()
	{
		return null;
	}

	public ExtendedLocaleInfo getExtendedLocaleInfo()
	{
		return null;
	}

	public void append(double value, R_2 out, char decimalSeparator)
	{
	}

	public int getUILocale()
	{
		return 0;
	}

	public DB getLocaleObj(int type, int locale, int uiLocale)
	{
		return null;
	}

	public void addLocaleObj(DB obj)
	{
	}
}
