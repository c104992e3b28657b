package ZI;

import java.lang.reflect.Constructor;

/**
 * Copyable object whose clone is I(SI) (new instance), I(RF, SI) (the destination copy is
 * recorded) and I(X_2, SI) (copy); dispose runs CI().
 */
public class WF extends KB implements RF
{
	public WF()
	{
	}

	protected WF(WF source, SI copyInfo)
	{
	}

	/**
	 * A new instance of the runtime class, made by its constructor without arguments.
	 */
	protected KB I(SI copyInfo)
	{
		try
		{
			Constructor<? extends WF> constructor = getClass().getDeclaredConstructor();
			constructor.setAccessible(true);
			return constructor.newInstance();
		}
		catch (ReflectiveOperationException e)
		{
			throw new IllegalStateException(e);
		}
	}

	protected void I(RF destination, SI copyInfo)
	{
		if (copyInfo != null)
			copyInfo.setDstCopy(this, destination);
	}

	protected void I(X_2 source, SI copyInfo)
	{
	}

	protected void CI()
	{
	}

	void Z(KB copy, SI copyInfo)
	{
		I((RF)copy, copyInfo);
	}

	public void dispose()
	{
		CI();
	}
}
