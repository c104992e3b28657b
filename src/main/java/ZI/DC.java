package ZI;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * Keeps one value for each context, made by initialValue the first time a context asks. A value
 * goes when its context is no longer used.
 */
public class DC
{
	private final Map<IC, Object> m_values = new WeakHashMap<IC, Object>();

	protected Object initialValue(IC context)
	{
		return null;
	}

	public synchronized Object get(IC context)
	{
		Object value = m_values.get(context);
		if (value == null && !m_values.containsKey(context))
		{
			value = initialValue(context);
			m_values.put(context, value);
		}
		return value;
	}
}
