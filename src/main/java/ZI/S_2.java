package ZI;

import java.util.Arrays;

/**
 * Growable array of objects of one element class.
 */
public class S_2 extends KB
{
	private final Class element;
	private Object[] objects = new Object[0];
	private int size;

	public S_2(Class element)
	{
		this.element = element;
	}

	public KB newInstance(SI context)
	{
		return new S_2(element);
	}

	KB I(SI context)
	{
		return newInstance(context);
	}

	/**
	 * Each element is cloned under the context.
	 */
	void I(X_2 source, SI context)
	{
		S_2 other = (S_2)source;
		setSize(other.size, false);
		for (int i = 0; i < size; i++)
			objects[i] = JC.clone(other.objects[i], context);
	}

	public int getSize()
	{
		return size;
	}

	/**
	 * Sets the size; the slots past a smaller size are emptied.
	 */
	public void setSize(int newSize, boolean unused)
	{
		if (newSize > objects.length)
			objects = Arrays.copyOf(objects, Math.max(newSize, objects.length * 2));
		else if (newSize < size)
			Arrays.fill(objects, newSize, size, null);
		size = newSize;
	}

	/**
	 * Grows the size to at least newSize.
	 */
	public void growSize(int newSize)
	{
		if (newSize > size)
			setSize(newSize, false);
	}

	/**
	 * The element at index, or null past the size.
	 */
	public Object getObject(int index)
	{
		return (index < size) ? objects[index] : null;
	}

	public void setObject(int index, Object o)
	{
		objects[index] = o;
	}

	/**
	 * Empties count slots from first, within the size.
	 */
	public void clear(int first, int count)
	{
		Arrays.fill(objects, Math.min(first, size), Math.min(first + count, size), null);
	}

	/**
	 * Drops the empty slots at the end.
	 */
	public void shrink()
	{
		while (size > 0 && objects[size - 1] == null)
			size--;
	}

	/**
	 * Sorts the elements by their compare; empty slots go last.
	 */
	public void sort()
	{
		Arrays.sort(objects, 0, size, (a, b) -> {
			if (a == null)
				return (b == null) ? 0 : 1;
			if (b == null)
				return -1;
			return ((X_2)a).compare((X_2)b, null);
		});
	}

	/**
	 * The index of o, or -1.
	 */
	public int find(Object o)
	{
		for (int i = 0; i < size; i++)
			if (objects[i] == o)
				return i;
		return -1;
	}
}
