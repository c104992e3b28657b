package ZI;

public class KS extends DB
{
	protected void Z()
	{
	}

	protected void I(char first, char last, String weights)
	{
	}

	protected void I(String s)
	{
	}

	protected void Z(String s)
	{
	}

	public void init(int locale)
	{
	}

	public static int getObjType()
	{
		return 0;
	}
}
