package O;

import ZI.DC;
import ZI.IC;
import ZI.SB;

/**
 * ScreenPreferences
 * 
 * Holds preferences that are independent of a particular document, such as
 * screen resolution.
 * 
 */

public class ScreenPreferences extends SB
{

	public class API extends SB.API
	{
		private ScreenPreferences owner;
	}

	/**
	 * 96 dots per inch in each direction until setScreenResolution is called.
	 */
	private int screenResolutionX = 96;
	private int screenResolutionY = 96;
	/**
	 * initialValue builds a ScreenPreferences for the IC it is asked about.
	 */
	private static DC preferences = new DC()
    {
		protected Object initialValue(IC ic)
		{
			return new ScreenPreferences(ic);
		}
	};
	/**
	 * Distinguishes an explicit setting from the defaults, even when it is set to 96.
	 */
	private boolean resolutionSet = false;

	/**
	 * Private constructor. Use getPreferences to obtain an instance.
	 */
	private ScreenPreferences(IC ic)
	{
		super(ic);
	}

	/**
	 * @param ic
	 * 
	 * @return Returns the preferences for the given context.
	 */
	public static ScreenPreferences getPreferences(IC ic)
	{
		// Instances come from the initialValue override above, so the cast matches.
		return (ScreenPreferences) preferences.get(ic);
	}

	/**
	 * @return Returns the screenResolutionX in dots per inch.
	 */
	public int getScreenResolutionX()
	{
		return this.screenResolutionX;
	}

	/**
	 * @return Returns the screenResolutionY in dots per inch.
	 */
	public int getScreenResolutionY()
	{
		return this.screenResolutionY;
	}

	/**
	 * Change the screen resolution.
	 * 
	 * @param xResolution
	 *            - The number of physical dots in the x direction needed to
	 *            display one inch.
	 * @param yResolution
	 *            - The number of physical dots in the y direction needed to
	 *            display one inch.
	 */
	public void setScreenResolution(int xResolution, int yResolution)
	{
		// Values are stored as given with no range check, including zero or negative.
		this.screenResolutionX = xResolution;
		this.screenResolutionY = yResolution;
		this.resolutionSet = true;
	}
	/**
	 * Checks if the resolution has been set
	 * @return true if the resolution has been set
	 */
	public boolean hasBeenSet() {
		return this.resolutionSet;
	}
	
}
