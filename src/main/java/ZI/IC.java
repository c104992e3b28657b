package ZI;

import java.util.ArrayList;
import java.util.concurrent.locks.ReentrantLock;

/**
 * The context values are turned into text and back in: its locale with the locale's facts and
 * formats, a lock the callers hold while they use them, a pool of string parsers and the locale
 * objects made for it.
 */
public class IC
{
	private final int m_nLocale;
	private final ReentrantLock m_lock = new ReentrantLock();
	private final ArrayList<VJ> m_parsers = new ArrayList<VJ>();
	private final BasicLocaleInfo m_basicInfo = new BasicLocaleInfo();
	private final ExtendedLocaleInfo m_extendedInfo = new ExtendedLocaleInfo();
	private final ArrayList<DB> m_localeObjs = new ArrayList<DB>();

	public IC(int locale)
	{
		m_nLocale = locale;
	}

	public void getLock()
	{
		m_lock.lock();
	}

	public void releaseLock()
	{
		m_lock.unlock();
	}

	/**
	 * A parser over the text, taken from the pool; null for no text.
	 */
	public VJ getStringParser(String text)
	{
		if (text == null)
			return null;
		VJ parser;
		synchronized (m_parsers)
		{
			parser = m_parsers.isEmpty() ? new VJ() : m_parsers.remove(m_parsers.size() - 1);
		}
		parser.init(text);
		return parser;
	}

	/**
	 * Puts the parser back in the pool.
	 */
	public void release(VJ parser)
	{
		parser.init(null);
		synchronized (m_parsers)
		{
			m_parsers.add(parser);
		}
	}

	public BasicLocaleInfo getBasicLocaleInfo()
	{
		return m_basicInfo;
	}

	public ExtendedLocaleInfo getExtendedLocaleInfo()
	{
		return m_extendedInfo;
	}

	/**
	 * Appends the value as Double.toString writes it, with the given decimal separator in place
	 * of the point: 2.5 with ',' gives "2,5".
	 */
	public void append(double value, R_2 out, char decimalSeparator)
	{
		char[] chars = Double.toString(value).replace('.', decimalSeparator).toCharArray();
		out.append(chars, 0, chars.length);
	}

	public int getUILocale()
	{
		return m_nLocale;
	}

	/**
	 * The object of the type kept for the locale, or null. Objects are kept by one locale each;
	 * HS asks with its locale in both places, and the second locale selects nothing further.
	 */
	public synchronized DB getLocaleObj(int type, int locale, int uiLocale)
	{
		for (DB obj : m_localeObjs)
			if (obj.m_nType == type && obj.m_nLocale == locale)
				return obj;
		return null;
	}

	public synchronized void addLocaleObj(DB obj)
	{
		m_localeObjs.add(obj);
	}
}
