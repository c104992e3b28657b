package ZI;

import java.util.IdentityHashMap;

/**
 * Copy context: maps each source object copied under it to its copy.
 */
public class SI
{
	private final IdentityHashMap<Object, Object> copies = new IdentityHashMap<Object, Object>();

	public static SI getCopyInfo()
	{
		return new SI();
	}

	public void release()
	{
		copies.clear();
	}

	boolean hasDstCopy(Object source)
	{
		return copies.containsKey(source);
	}

	/**
	 * The copy made of source under this context, or source itself where none was made.
	 */
	Object getDstCopy(Object source)
	{
		return copies.containsKey(source) ? copies.get(source) : source;
	}

	void setDstCopy(Object source, Object copy)
	{
		copies.put(source, copy);
	}
}
