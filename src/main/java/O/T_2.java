package O;

import ZI.FD;
import ZI.IC;
import ZI.KB;
import ZI.SI;

/**
 * A font: face, size in twentieths of a point, bold and italic, made for the context of a group.
 */
public class T_2 extends FD
{
	public final IC m_group;
	public final String m_face;
	public final int m_size;
	public final boolean m_bold;
	public final boolean m_italic;

	public T_2(IC group, String face, int size, boolean bold, boolean italic)
	{
		this.m_group = group;
		this.m_face = face;
		this.m_size = size;
		this.m_bold = bold;
		this.m_italic = italic;
	}

	/**
	 * A copy of this font; the fields are final, so copy has nothing left to do.
	 */
	public KB newInstance(SI context)
	{
		return new T_2(this.m_group, this.m_face, this.m_size, this.m_bold, this.m_italic);
	}

	/**
	 * Equal when face, size, bold and italic are.
	 */
	@Override
	public boolean equals(Object that)
	{
		if (!(that instanceof T_2))
			return false;
		T_2 font = (T_2) that;
		return this.m_face.equals(font.m_face) && this.m_size == font.m_size && this.m_bold == font.m_bold && this.m_italic == font.m_italic;
	}

	@Override
	public int hashCode()
	{
		return this.m_face.hashCode() ^ this.m_size;
	}
}
