package O;

import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.GradientPaint;
import java.awt.Graphics2D;
import java.awt.Paint;
import java.awt.RenderingHints;
import java.awt.Shape;

import ZI.R_2;

/**
 * Graphics context over a Graphics2D. Colours are indices into a palette; the brush is a fill
 * description and the pen a Pen.
 */
public class L_2 implements ZI.SJ
{
	private final Graphics2D m_g;
	private final UI m_palette;
	private I_2 m_brush = new FillImpl();
	private Pen m_pen = new Pen();
	private int m_textColor;

	public L_2(Graphics2D g, UI palette)
	{
		m_g = g;
		m_palette = palette;
	}

	public I_2 getCurrentBrush()
	{
		return m_brush;
	}

	public Z_2 getCurrentPen()
	{
		return m_pen;
	}

	/**
	 * Solid fill in the colour.
	 */
	public void setFill(int color)
	{
		setFill(1, color, 0);
	}

	public void setFill(I_2 brush)
	{
		m_brush = brush;
	}

	/**
	 * Fill of the pattern code: a gradient code runs from the first colour to the second, any
	 * other code fills with the first.
	 */
	public void setFill(int type, int color1, int color2)
	{
		FillImpl fill = new FillImpl();
		fill.set(type, color1, color2, false);
		m_brush = fill;
	}

	public void fillRect(int x, int y, int w, int h)
	{
		m_g.setPaint(getPaint(x, y, w, h));
		m_g.fillRect(x, y, w, h);
	}

	public void fillOval(int x, int y, int w, int h)
	{
		m_g.setPaint(getPaint(x, y, w, h));
		m_g.fillOval(x, y, w, h);
	}

	private Paint getPaint(int x, int y, int w, int h)
	{
		Color color = getColor(m_brush.getFillColor());
		if (!m_brush.isGradient())
		{
			return color;
		}
		// 52 runs from top to bottom, the other gradient codes from left to right.
		if (m_brush.getPattern() == 52)
		{
			return new GradientPaint(x, y, color, x, y+h, getColor(m_brush.getPatternColor()));
		}
		return new GradientPaint(x, y, color, x+w, y, getColor(m_brush.getPatternColor()));
	}

	/**
	 * Solid pen in the colour.
	 */
	public void setPen(int color)
	{
		Pen pen = new Pen();
		pen.setColor(color);
		m_pen = pen;
	}

	public void setPen(Z_2 pen)
	{
		m_pen = (Pen)pen;
	}

	public void drawLine(int x1, int y1, int x2, int y2)
	{
		m_g.setColor(getColor(m_pen.getColor()));
		m_g.drawLine(x1, y1, x2, y2);
	}

	/**
	 * The font's size is in twentieths of a point, a point being a unit of the Graphics2D.
	 */
	public void setFont(T_2 font)
	{
		int style = (font.m_bold ? Font.BOLD : Font.PLAIN) | (font.m_italic ? Font.ITALIC : Font.PLAIN);
		m_g.setFont(new Font(font.m_face, style, 1).deriveFont(font.m_size/20f));
	}

	public void setTextColor(int color)
	{
		m_textColor = color;
	}

	public int getTextExtentX(R_2 s)
	{
		return getTextExtentX(s, 0, s.m_nLength);
	}

	public int getTextExtentX(R_2 s, int start, int count)
	{
		return m_g.getFontMetrics().charsWidth(s.m_chars, start, count);
	}

	/**
	 * Draws the text in the box, cut at its edges. The low four bits of the flags place it across
	 * (2 centred, else at the left), the next four down (2 centred, else at the top).
	 */
	public void drawText(R_2 s, QZ rect, long flags)
	{
		FontMetrics metrics = m_g.getFontMetrics();
		int x = rect.left, y = rect.top;
		if ((flags & 0xf) == 2)
		{
			x += (rect.getWidth()-getTextExtentX(s))/2;
		}
		if ((flags >> 4 & 0xf) == 2)
		{
			y += (rect.getHeight()-metrics.getHeight())/2;
		}
		Shape clip = m_g.getClip();
		m_g.clipRect(rect.left, rect.top, rect.getWidth(), rect.getHeight());
		m_g.setColor(getColor(m_textColor));
		m_g.drawChars(s.m_chars, 0, s.m_nLength, x, y+metrics.getAscent());
		m_g.setClip(clip);
	}

	/**
	 * 1 when shapes are antialiased, else 0.
	 */
	public short getAntialiasing()
	{
		return (short)(m_g.getRenderingHint(RenderingHints.KEY_ANTIALIASING) == RenderingHints.VALUE_ANTIALIAS_ON ? 1 : 0);
	}

	public void setAntialiasing(short mode)
	{
		m_g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, mode != 0 ? RenderingHints.VALUE_ANTIALIAS_ON : RenderingHints.VALUE_ANTIALIAS_OFF);
	}

	private Color getColor(int index)
	{
		return new Color(m_palette.getRGB(index));
	}
}
