/*
 * The static getters hand out four shared constants, one for each base method. The private
 * constructor makes these the only instances, so they can be compared by identity. The is-methods
 * test the number each constant holds.
 */
package ZI;

/**
 * Which base method a dispatch through XF stands for.
 */
public class XI
{
	private static final XI newInstance = new XI(0), copy = new XI(1), setDstCopy = new XI(2), dispose = new XI(3);

	private final int method;

	private XI(int method)
	{
		this.method = method;
	}

	public static XI getNewInstanceMethodStrategy()
	{
		return newInstance;
	}

	public static XI getCopyMethodStrategy()
	{
		return copy;
	}

	public static XI getSetDstCopyMethodStrategy()
	{
		return setDstCopy;
	}

	public static XI getDisposeMethodStrategy()
	{
		return dispose;
	}

	/**
	 * The new-instance strategy (0) is the one for which all three tests are false.
	 */
	public boolean isCopy()
	{
		return method == 1;
	}

	public boolean isSetDstCopy()
	{
		return method == 2;
	}

	public boolean isDispose()
	{
		return method == 3;
	}
}
