package B;

import ZI.KB;
import ZI.NZ;
import ZI.SI;
import ZI.X_2;

/**
 * A trendline's legend entry: its text is the trendline's legend buffer.
 */
public class WZ extends TZ
{
	private AF trendLine;

	WZ(AF trendLine)
	{
		this.trendLine = trendLine;
	}

	protected WZ(WZ source, SI context)
	{
		super(source, context);
	}

	public KB newInstance(SI context)
	{
		return new WZ(this, context);
	}

	/**
	 * The copy belongs to the trendline's copy made under the context.
	 */
	public void copy(X_2 source, SI context)
	{
		super.copy(source, context);
		trendLine = (AF)LZ.getDstCopy(((WZ)source).trendLine, context);
	}

	NZ getText(NZ buffer)
	{
		return trendLine.getLegendBuffer(buffer);
	}
}
