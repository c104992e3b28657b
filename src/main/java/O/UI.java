package O;

/**
 * Palette: the RGB (0xRRGGBB) of each colour index.
 */
public class UI
{
	private final int[] m_rgb = new int[84];

	public UI()
	{
		m_rgb[0] = 0x000000; // text
		m_rgb[1] = 0xFFFFFF; // box
		m_rgb[2] = 0xECE9D8; // face
		m_rgb[3] = 0x000000; // button text
		m_rgb[5] = 0xFFFFFF; // window
		m_rgb[67] = 0xACA899; // shadow
		m_rgb[71] = 0x716F64; // dark shadow
		m_rgb[72] = 0x7F9DB9; // frame
		m_rgb[77] = 0x316AC5; // highlight
		m_rgb[83] = 0xC0C0C0; // divider
	}

	public int getRGB(int index)
	{
		return m_rgb[index];
	}
}
