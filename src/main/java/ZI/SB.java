package ZI;

/**
 * Base of an object kept for one context (see DC).
 */
public class SB
{
	public SB(IC context)
	{
	}

	public class API
	{
	}
}
