package O;

public class PI
{
	public int getNumFonts()
	{
		return 0;
	}
}
