package M;

import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Rectangle;

import javax.swing.JComponent;

/**
 * Swing component of one component: painting it paints the component through an L_2 in the
 * component's palette, and a change of size lays the component out again.
 */
public class Panel extends JComponent
{
	private final TI m_owner;
	private final Z_2 m_adapter = new Z_2(this);

	Panel(TI owner)
	{
		m_owner = owner;
	}

	public Z_2 getAdapter()
	{
		return m_adapter;
	}

	public void setBounds(int x, int y, int width, int height)
	{
		if (width != getWidth() || height != getHeight())
		{
			m_owner.invalidateLayout();
		}
		super.setBounds(x, y, width, height);
	}

	protected void paintComponent(Graphics g)
	{
		// Without a clip the whole panel is to be painted.
		Rectangle clip = g.getClipBounds(new Rectangle(getWidth(), getHeight()));
		m_owner.paint(new O.L_2((Graphics2D)g, m_owner.getPalette()), clip.x, clip.y, clip.width, clip.height);
	}
}
