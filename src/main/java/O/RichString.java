/*
 * Adds optional text runs to an R_2 string and folds them into copying, equality and hashing. Null
 * runs and runs with no fonts both count as plain text, so such a string equals another with the
 * same text and no fonts.
 */
package O;

import ZI.KB;
import ZI.R_2;
import ZI.SI;
import ZI.X_2;

public class RichString extends R_2
{
	public RichString()
	{
	}
	
	protected RichString ( RichString that, SI context )
	{
        super( that, context );
	}

	public RichString(int capacity)
	{
		super(capacity);
	}

	public RichString(R_2 str, PI textRuns) {
		super(str);
		this.m_textRuns = textRuns;
	}


	@Override
	public KB newInstance(SI context)
	{
		return new RichString( this, context );
	}
	
	@Override
	public void copy(X_2 that, SI context)
	{
		// The runs are cloned through DI_2 before the base text is copied.
		this.m_textRuns = (PI)DI_2.clone(((RichString) that).m_textRuns, context);
		super.copy(that, context);
	}
	
	@Override
	public boolean equals(R_2 that)
	{
		return super.equals(that);
	}

	@Override
	public boolean equals(Object that)
	{
		if (that instanceof RichString)
		{
			RichString rsThat = (RichString)that;
			
			PI thatRuns = rsThat.getTextRuns();
			// Null runs and runs with zero fonts are treated alike, so only runs with fonts must
			// match.
			if (thatRuns != null && thatRuns.getNumFonts() != 0)
			{
				if (this.m_textRuns == null || !this.m_textRuns.equals(thatRuns))
				{
					return false;
				}
			}
			else
			{
				if (this.m_textRuns != null && this.m_textRuns.getNumFonts() != 0) return false;
			}

			return super.equals(rsThat);
		}
		else
		{
			// Any other object counts as plain text: an R_2 or a String with the same text is equal,
			// anything else is not.
			return (this.m_textRuns == null || this.m_textRuns.getNumFonts() == 0) && super.equals(that);
		}
	}

	@Override
	public boolean equals(String that)
	{
		return super.equals(that);
	}

	public PI getTextRuns()
	{
		return this.m_textRuns;
	}
	
	public static PI getTextRuns(R_2 that)
	{
		if (that instanceof RichString)
		{
			return ((RichString)that).getTextRuns();
		}
		
		return null;
	}
	
	@Override
	public int hashCode()
	{
		// Folds the font count into the high byte; null runs and zero fonts give the same hash,
		// matching equals.
		return super.hashCode() ^ (this.m_textRuns != null ? (this.m_textRuns.getNumFonts() << 24) : 0);
	}
	
	public void setTextRuns(PI textRuns)
	{
		this.m_textRuns = textRuns;
	}
	
	public PI m_textRuns;
	
}
