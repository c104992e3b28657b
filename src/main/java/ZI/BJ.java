package ZI;

/**
 * Copyable object whose clone is Z (new instance) followed by I (copy).
 */
public abstract class BJ extends KB
{
	public BJ()
	{
	}

	protected BJ(BJ source, SI context)
	{
	}

	public abstract KB Z(SI context);

	public void I(X_2 source, SI context)
	{
	}

	KB I(SI context)
	{
		return Z(context);
	}
}
