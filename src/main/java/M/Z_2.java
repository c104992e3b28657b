package M;

import javax.swing.JComponent;

/**
 * Adapter of a component to the Swing component it draws on.
 */
public class Z_2
{
	final JComponent m_component;

	public Z_2(JComponent component)
	{
		m_component = component;
	}

	/**
	 * Puts a new panel for the component on this adapter's Swing component, under the layout
	 * constraints given (null for none).
	 */
	public Panel createPanel(TI component, Object constraints)
	{
		Panel panel = new Panel(component);
		m_component.add(panel, constraints);
		return panel;
	}

	public int getHeight()
	{
		return m_component.getHeight();
	}
}
