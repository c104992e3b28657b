package ZI;

import java.lang.reflect.Array;

/**
 * Clones objects and arrays of objects under a copy context, and finds the copies made.
 */
public class JC
{
	/**
	 * An array comes back as an array of the same component type with each element cloned; a
	 * copyable object is cloned; anything else is shared.
	 */
	public static Object clone(Object source, SI context)
	{
		if (source instanceof X_2)
			return ((X_2)source).clone(context);
		if (source == null || !source.getClass().isArray() || source.getClass().getComponentType().isPrimitive())
			return source;
		int n = Array.getLength(source);
		Object copy = Array.newInstance(source.getClass().getComponentType(), n);
		for (int i = 0; i < n; i++)
			Array.set(copy, i, clone(Array.get(source, i), context));
		return copy;
	}

	/**
	 * The copy made of source under the context, or source itself where none was made.
	 */
	public static Object getDstCopy(Object source, SI context)
	{
		return (context != null) ? context.getDstCopy(source) : source;
	}
}
