package ZI;

public class DC
{
	protected Object initialValue(IC context)
	{
		return null;
	}

	public Object get(IC context)
	{
		return initialValue(context);
	}
}
