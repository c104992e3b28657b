package ZI;

/**
 * Copyable object whose clone is newInstance followed by copy.
 */
public abstract class FD extends KB
{
	public FD()
	{
	}

	protected FD(FD source, SI context)
	{
	}

	public abstract KB newInstance(SI context);

	public void copy(X_2 source, SI context)
	{
	}

	/**
	 * 0 for the same object, 1 otherwise.
	 */
	public int compare(X_2 other)
	{
		return (other == this) ? 0 : 1;
	}

	public int compare(X_2 other, SI context)
	{
		return compare(other);
	}

	KB I(SI context)
	{
		return newInstance(context);
	}

	void I(X_2 source, SI context)
	{
		copy(source, context);
	}
}
