package ZI;

public class IZ
{
	public double m_nNumber;

	public boolean stringToDateTime(IC context, VJ parser, Object unused)
	{
		return false;
	}

	public void dateTimeToNumber()
	{
	}

	public static long numberToMillis(double number, BasicLocaleInfo info)
	{
		return 0;
	}

	public static double getExcelTime(long millis)
	{
		return 0;
	}
}
