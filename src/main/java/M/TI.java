package M;

import java.awt.Component;

/**
 * A component drawn on a Swing panel through its adapter. Its children are Swing components on
 * that panel; its lock and its fonts' group come from its model.
 */
public abstract class TI
{
	/**
	 * The layout changed since checkLayout last ran.
	 */
	protected boolean A = true;

	private final ZI.IC m_group;
	private final Z_2 m_adapter;

	public TI(ZI.IC model, Z_2 adapter)
	{
		m_group = model;
		m_adapter = I(adapter);
	}

	/**
	 * The adapter this component draws on, given the one it was made with: here that same one.
	 */
	protected Z_2 I(Z_2 adapter)
	{
		return adapter;
	}

	public void getLock()
	{
		m_group.getLock();
	}

	public void releaseLock()
	{
		m_group.releaseLock();
	}

	public void checkLayout()
	{
		A = false;
	}

	/**
	 * The whole of the adapter's panel, in the panel's own coordinates.
	 */
	public void getClientRect(O.RZ r)
	{
		r.x = 0;
		r.y = 0;
		r.width = m_adapter.m_component.getWidth();
		r.height = m_adapter.m_component.getHeight();
	}

	/**
	 * Puts the child on this component's panel, and lays this component out again if asked.
	 */
	public void add(Component child, boolean layout)
	{
		m_adapter.m_component.add(child);
		if (layout)
		{
			invalidateLayout();
		}
	}

	/**
	 * Asks for the area to be painted again.
	 */
	public void invalidate(int x, int y, int w, int h)
	{
		m_adapter.m_component.repaint(x, y, w, h);
	}

	public void invalidate(O.RZ r)
	{
		invalidate(r.x, r.y, r.width, r.height);
	}

	public void invalidateLayout()
	{
		A = true;
	}

	public ZI.IC getGroup()
	{
		return m_group;
	}

	/**
	 * Paints the component; x, y, w and h bound the area that needs it.
	 */
	public abstract void paint(O.L_2 g, int x, int y, int w, int h);

	/**
	 * The palette the component's colour indices are read in.
	 */
	public abstract O.UI getPalette();
}
