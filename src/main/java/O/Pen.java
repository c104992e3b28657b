/*
 * Holds a line pen as style, color, weight and an auto flag; setting auto resets the pen to style
 * 1 with color 0 and weight 0, and each single-value setter clears auto. Widths convert to EMUs at
 * 635 per weight unit. The inner adapter exposes this pen through the PZ interface and reads and
 * writes its fields directly.
 */
package O;

import ZI.KB;
import ZI.MC;
import ZI.PD;
import ZI.SI;
import ZI.X_2;

public class Pen extends Z_2 implements PD {
	  protected Pen(Pen other, SI context)
	  {
	    super(other, context);
	  }
	  
	  public KB newInstance(SI context)
	  {
	    return new Pen(this, context);
	  }
	  
	  public void copy(X_2 other, SI context) {
		  // An argument that is not a Pen fails the cast.
		  copy((Pen)other);
	  }
	  
	  private boolean auto;

	  public boolean isAuto()
	  {
	    return this.auto;
	  }

	  public Pen()
	  {
	    setAuto(true);
	  }

	  public static void checkStyle(int penStyle)
	    throws MC
	  {
	    // Accepts 0 through 9 or 255, the value isNull tests for.
	    if (((penStyle < 0) || (penStyle > 9)) && (penStyle != 255))
	      throw new MC();
	  }

	  public void copy(Pen other)
	  {
	    this.color = other.color;
	    this.style = other.style;
	    this.weight = other.weight;
	    this.auto = other.auto;
	  }

	  public int compare(X_2 other, SI context) {
		  // Returns only 0 for equal pens or 1 otherwise, never an order.
		  int ans = 1;
		    if (other == this)
		    	ans = 0;
		    else if (other instanceof Pen)
		    {
			        Pen thatPen = (Pen)other;
			        if ((this.color == thatPen.color) && (this.style == thatPen.style) && (this.weight == thatPen.weight) && (this.auto == thatPen.auto))
			        	ans = 0;
		    }
		    return ans;
	  }

	  public int getColor()
	  {
	    return this.color;
	  }

	  public int getStyle()
	  {
	    return this.style;
	  }

	  public int getWeight()
	  {
	    return this.weight;
	  }

	  public boolean isNull()
	  {
	    return this.style == 255;
	  }

	  public boolean isSolid()
	  {
	    return this.style == 1;
	  }

	  public boolean set(int style, int color, int weight, boolean setAuto)
	  {
	    boolean changed = (this.style != style) || 
	      (this.color != color) || 
	      (this.weight != weight) || 
	      (this.auto != setAuto);
	    if (changed)
	    {
	      this.style = style;
	      this.color = color;
	      this.weight = weight;
	      this.auto = setAuto;
	    }
	    return changed;
	  }

	  public void setAuto(boolean auto)
	  {
	    this.auto = auto;
	    // Turning auto off only clears the flag and keeps the current values.
	    if (auto)
	      set(1, 0, 0, auto);
	  }

	  public void setColor(int color)
	  {
	    // Unlike the fill setters, this always writes and clears auto even when the color is
	    // unchanged, and reports nothing.
	    this.color = color;
	    this.auto = false;
	  }

	  public void setStyle(int style)
	  {
	    this.style = style;
	    this.auto = false;
	  }

	  public void setWeight(int weight)
	  {
	    this.weight = weight;
	    this.auto = false;
	  }

	  public String toString() {
	    return super.toString();
	  }
	  
	  private int style;
	  private int weight;
	  private int color;

	  public int getWidthEMUs()
	  {
	    // A weight of 2 gives 1270 EMUs; weights above 3381864 overflow int.
	    return getWeight() * 635;
	  }
	  public void setWidthEMUs(int widthEMUs)
	  {
	    // Integer division drops the remainder, so 1000 EMUs give weight 1 and 634 give 0.
	    setWeight(widthEMUs / 635);
	  }
	  public PZ getRWPen() {
		  // Each call returns a new adapter, and changes made through it go to this pen.
		  return new Pen.RWPenImpl();
	  }
	  protected class RWPenImpl implements PZ {
		  
		  private final Pen pen;
		  protected RWPenImpl() {
		      this.pen = Pen.this;
		  }
		  public int getColor() {
			  return pen.getColor();
		  }
		  public boolean isTransparent() {
			  return pen.isNull();
		  }
		  public void setColor(int newcolor) {
			  pen.setColor(newcolor);
		  }
		@Override
		public boolean isDefaultColor() {
			// Reports the auto flag rather than any particular color value.
			return pen.auto;
		}
		@Override
		public void setTransparent() {
			// Transparent means style 255, and going through setStyle also clears auto.
			pen.setStyle(255);		
		}
		@Override
		public boolean isAuto() {
			return pen.auto;
		}
		@Override
		public int getStyle() {
			return pen.style;
		}
		@Override
		public void setStyle(int style) {
			pen.setStyle(style);
			
		}
		@Override
		public int getWidthEMUs() {
			return pen.getWidthEMUs();
		}
		@Override
		public void setWidthEMUs(int width) {
			pen.setWidthEMUs(width);
		}
		@Override
		public boolean isDefaultWidth() {
			// Default width means a weight of 0.
			return pen.weight == 0;
		}
		@Override
		public void setDefaultColor(int color) {
			pen.setColor(color);			
		}
	  }
}
