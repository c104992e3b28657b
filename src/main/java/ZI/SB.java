package ZI;

public class SB
{
	public SB(IC context)
	{
	}

	public class API
	{
	}
}
