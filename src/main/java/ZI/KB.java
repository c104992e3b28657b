package ZI;

/**
 * Common base of the copyable classes. A clone is a new instance of the source's kind followed by a
 * copy from the source; the copy is remembered in the context, so a second clone of the same
 * source under the same context gives the copy already made.
 */
public abstract class KB implements X_2
{
	/**
	 * New instance, not yet copied.
	 */
	abstract KB I(SI context);

	/**
	 * Copy from the source.
	 */
	abstract void I(X_2 source, SI context);

	/**
	 * Remembers copy as the destination copy of this object.
	 */
	void Z(KB copy, SI context)
	{
		if (context != null)
			context.setDstCopy(this, copy);
	}

	public X_2 clone(SI context)
	{
		if (context != null && context.hasDstCopy(this))
			return (X_2)context.getDstCopy(this);
		KB copy = I(context);
		Z(copy, context);
		copy.I(this, context);
		return copy;
	}

	public int compare(X_2 other, SI context)
	{
		return (other == this) ? 0 : 1;
	}

	public void dispose()
	{
	}
}
