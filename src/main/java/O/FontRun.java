/*
 * Pairs a font with a position and copies or compares them; a copy with a context duplicates the
 * font through DI_2, while one without a context shares the same font object.
 */
package O;

import ZI.FD;
import ZI.KB;
import ZI.SI;
import ZI.X_2;

public class FontRun extends FD
{
	public T_2 m_font;
	public int m_iPos;
	
	public FontRun()
	{
	}
	
	protected FontRun ( FontRun that, SI context )
	{
        super( that, context );
	}

	public KB newInstance(SI context)
	{
		return new FontRun( this, context );
	}
	
	@Override
	public void copy(X_2 that, SI context)
	{
		FontRun from = (FontRun) that;
		
		this.m_font = (context != null ? (T_2)DI_2.getDstCopy( from.m_font, context ) : from.m_font);
		this.m_iPos = from.m_iPos;
	}

	public boolean equals(FontRun that)
	{
		// This overload takes a FontRun, so it runs only when the argument's static type is
		// FontRun; fonts match by reference or equals, with a null font equal only to another null
		// font.
		return (this == that) || that != null && (this.m_font == that.m_font || this.m_font != null && this.m_font.equals(that.m_font)) && this.m_iPos == that.m_iPos;
	}
	
	@Override
	public String toString()
	{
		return super.toString();
	}
	
	
}
