package B;

import ZI.NZ;
import ZI.SI;
import ZI.X_2;

/**
 * A legend entry: a text painted in its place on the legend.
 */
public abstract class TZ extends ZI.FD
{
	NZ m_text = new NZ();
	O.QZ m_rect = new O.QZ();
	private boolean dirty = true;

	TZ()
	{
	}

	protected TZ(TZ source, SI context)
	{
		super(source, context);
	}

	public void copy(X_2 source, SI context)
	{
		TZ other = (TZ)source;
		m_text.init(other.m_text);
		m_rect.copy(other.m_rect);
		dirty = other.dirty;
	}

	/**
	 * Writes the entry's text into buffer.
	 */
	abstract NZ getText(NZ buffer);

	/**
	 * Paints.
	 */
	void I(ZI.SJ target)
	{
		target.drawText(m_text, m_rect, 0);
	}

	/**
	 * Lays out: takes the text again where it was marked stale.
	 */
	void I()
	{
		if (dirty)
			C();
	}

	/**
	 * Takes the text again.
	 */
	void C()
	{
		getText(m_text);
		dirty = false;
	}

	/**
	 * Resets: no text or place until the next layout.
	 */
	void D()
	{
		m_text.clear();
		m_rect.clear();
		dirty = true;
	}

	/**
	 * Marks the text stale.
	 */
	void B()
	{
		dirty = true;
	}
}
