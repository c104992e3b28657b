package ZI;

/**
 * What a legend entry paints on.
 */
public interface SJ
{
	void drawText(R_2 text, O.QZ rect, long flags);
}
