/*
 * Declares the abstract fill contract: queries for which kind of fill is set (hollow, solid,
 * pattern, gradient, texture), fill and pattern color access, color swapping, and forcing a solid
 * fill.
 */
package O;

import ZI.FD;

public abstract class Fill extends FD implements I_2
{
  
	abstract public boolean isHollow();

	abstract public boolean isPattern();

	abstract public boolean isGradient();

	abstract public boolean isSolid();

	abstract public boolean isTexture();
	abstract public boolean isNamedTexture();

	abstract public int getFillColor();

	abstract public int getPatternColor ();
	
	/**
	 * Swaps the fill and pattern colors.
	 */
	abstract public void invert ();
	
	abstract public boolean setFillColor(int color);

	abstract public boolean setPatternColor(int color);
	
	abstract public void setSolid();

}
