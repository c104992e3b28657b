/*
 * Stores a fill as a pattern code, a fill color, a pattern color, an auto flag and optional
 * texture data held as a String or byte array. Ranges of the pattern code pick the kind of fill: 0
 * hollow, 1 solid, 2 to 49 pattern, 51 to 64 gradient, 65 to 88 standard texture, 89 named
 * texture, 90 pattern bytes and 91 texture bytes. Setting auto resets the fill to a solid default,
 * and each single-value setter turns auto off.
 */
package O;

import ZI.KB;
import ZI.SI;
import ZI.UZ;
import ZI.X_2;

public class FillImpl extends Fill
{
	  public FillImpl()
	  {
	    // setAuto(true) goes through set(1, 1, 0, true), so a new fill starts solid with fill
	    // color 1 and pattern color 0.
	    setAuto(true);
	  }
	  
	  public KB newInstance(SI context)
	  {
		  return new FillImpl();	  
	  }
	  
	  public void copy(X_2 other, SI context) {
		  // An argument that is not a Fill fails the cast, and a Fill that is not a FillImpl
		  // leaves this object unchanged.
		  copy((Fill)other);
	  }

	  public void copy(FillImpl other)
	  {
	    fillColor = other.fillColor;
	    patternColor = other.patternColor;
	    pattern = other.pattern;
	    auto = other.auto;
	    // Only the reference is assigned, so both fills then share the same String or byte array.
	    textureData = other.textureData;
	  }    
	  
	  public void copy(Fill other) {
		  if (other instanceof FillImpl)
			  copy((FillImpl)other);
	  }
	  
	  private boolean equalBytes(Object a, Object b)
	  {
		if (a == b)
			return true;
		if (a == null || b == null)
			return false;
		if (!(a instanceof byte[]) || !(b instanceof byte[]))
			return false;
		byte[] aBytes = (byte[])a;
		byte[] bBytes = (byte[])b;
		if (aBytes.length != bBytes.length)
			return false;
		for (int i = 0; i < aBytes.length; i++) {
			if (aBytes[i] != bBytes[i]) 
				return false;
		}
		return true;
	  }
	  
	private boolean equalStrings (Object a, Object b)
	{
		if (a == b)
			return true;
		if (a == null || b == null)
			return false;
		if (!(a instanceof String)  || !(b instanceof String))
			return false;
		return a.equals(b);
	}
	/**
	 * Dispatches on the type of a: a String needs an equal String in b, and any other value is
	 * compared as a byte array by content, so two distinct non-String, non-array objects are
	 * unequal.
	 */
	private boolean valuesEqual(Object a, Object b)
	{
		if (a == b)
			return true;
		if (a == null || b == null)
			return false;
		if (a instanceof String)
			return equalStrings(a, b);
		else
			return equalBytes(a, b);
	}

	  /**
	   * Returns 0 when all five fields match and 1 otherwise, never a negative value, so it
	   * reports equality rather than an order; two fills differing only in the auto flag give 1.
	   */
	  public int compare(X_2 other, SI context)
	  {
	    int ans = 1;
	    if (other == this)
	    	ans = 0;
	    else if (other instanceof FillImpl)
	    {
		        FillImpl thatFill = (FillImpl)other;
		        if ((fillColor == thatFill.fillColor) && (patternColor == thatFill.patternColor) && (pattern == thatFill.pattern) && (auto == thatFill.auto) && valuesEqual(textureData, thatFill.textureData))
		        	ans = 0;
	    }
	    return ans;
	  }
	  
	  public int getFillColor()
	  {
	    return this.fillColor;
	  }

	  public int getPattern()
	  {
	    return this.pattern;
	  }
	  public String getTextureName() {
		  // Needs both code 89 and String data, so otherwise the result is null rather than a
		  // failed cast.
		  if (isNamedTexture())
			  return (String)this.textureData;
		  else
			  return null;
	  }

	  public int getPatternColor()
	  {
	    return this.patternColor;
	  }

	  public static boolean isGradient(int pattern)
	  {
	    return (pattern >= 51) && (pattern <= 64);
	  }

	  public boolean isGradient()
	  {
	    return isGradient(this.pattern);
	  }

	  public boolean isHollow()
	  {
	    return this.pattern == 0;
	  }

	  public static boolean isPattern(int pattern)
	  {
	    // Checks the code alone, so 90 counts as a pattern whatever the texture data holds.
	    return (((pattern >= 2) && (pattern <= 49)) || (isPatternBytes(pattern)));
	  }
	  
	  public static boolean isStandardTexture(int pattern) {
		  return pattern >= 65 && pattern <= 88;
	  }
	  public static boolean isNamedTexture(int pattern) {
		  return pattern == 89;
	  }
	  public static boolean isPatternBytes(int pattern) {
		  return pattern == 90;
	  }
	  public static boolean isTextureBytes(int pattern) {
		  return pattern == 91;
	  }
	  /**
	   * Any kind of texture
	   */
	  public static boolean isTexture(int pattern) {
		  return isStandardTexture(pattern) || isNamedTexture(pattern) || isTextureBytes(pattern);
	  }
	  
	  public boolean isPattern()
	  {
	    return isPattern(this.pattern) || isPatternBytes();
	  }

	  public boolean isSolid()
	  {
	    return this.pattern == 1;
	  }
	  
	  public void setSolid()
	  {
	    this.pattern = 1;
	  }
	  
	  public boolean isStandardTexture() {
		  return isStandardTexture(this.pattern);
	  }
	  public boolean isNamedTexture() {
		  // Unlike the static check, this also requires data of the matching type: code 89 with
		  // null data is false here but true from isNamedTexture(89).
		  return this.pattern == 89 && this.textureData instanceof String;
	  }
	  public boolean isPatternBytes() {
		  return this.pattern == 90 && this.textureData instanceof byte[];
	  }
	  public boolean isTextureBytes() {
		  return this.pattern == 91 && this.textureData instanceof byte[];
	  }
	  public boolean isTexture() {
		  // Standard textures match on the code alone, while named and byte textures also need
		  // data of the matching type.
		  return isStandardTexture() || isNamedTexture() || isTextureBytes();
	  }

	  public static boolean isValidPattern(int pattern)
	  {
	    // Accepts 0 through 89 directly and 90 and 91 through the pattern and texture checks, so
	    // 91 is valid while 92 and -1 are not.
	    return (((pattern >= 0) && (pattern <= 89)) ||( isTexture(pattern)) || (isPattern(pattern)));
	  }

	  public boolean set(int pattern, int fill, int patFill, boolean setAuto) {
	    // All four values are written only when at least one differs, and the result tells whether
	    // anything changed; texture data is never touched.
	    boolean ans = this.pattern != pattern ||
	    this.fillColor != fill ||
	    this.patternColor != patFill ||
	    this.auto != setAuto;
	    if (ans)
	    {
	      this.pattern = pattern;
	      this.fillColor = fill;
	      this.patternColor = patFill;
	      this.auto = setAuto;
	    }
	    return ans;
	  }

	  public void setAuto(boolean auto)
	  {
	    this.auto = auto;
	    // Turning auto off only clears the flag and keeps the current colors and pattern.
	    if (auto)
	      set(1, 1, 0, auto);
	  }

	  public boolean setFillColor(int color)
	  {
	    // While auto is on, passing the current color still returns true and clears auto, so the
	    // fill leaves its default mode even though the value is unchanged.
	    if ((this.fillColor == color) && (!(this.auto)))
	      return false;

	    this.auto = false;
	    this.fillColor = color; return true;
	  }

	  public boolean setPattern(int patval)
	  {
	    // The same rule as setFillColor applies here, and the code is stored without a range
	    // check.
	    if ((this.pattern == patval) && (!(this.auto)))
	      return false;

	    this.auto = false;
	    this.pattern = patval;
	    return true;
	  }

	  public boolean setPatternColor(int color)
	  {
	    if ((this.patternColor == color) && (!(this.auto)))
	      return false;

	    this.auto = false;
	    this.patternColor = color;
	    return true;
	  }

	  public String toString()
	  {
	    return super.toString();
	  }
	  
	  public void invert()
	  {
	    // Only the two colors are swapped; the pattern and the auto flag stay as they were.
	    int temp = this.patternColor;
	    this.patternColor = this.fillColor;
	    this.fillColor = temp;
	  }
	  
	  public static UZ[] s_guids = null;

	  private int patternColor;
	  private int pattern;
	  private int fillColor;
	  private boolean auto;
	  private Object textureData;
	  	  

}
