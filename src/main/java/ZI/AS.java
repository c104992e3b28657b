package ZI;

public class AS
{
	public void clear()
	{
	}

	public boolean parse(IC context, VJ pattern, Object unused, BasicLocaleInfo info)
	{
		return false;
	}

	public void format(IC context, JS value, NZ out)
	{
	}
}
