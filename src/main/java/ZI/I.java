package ZI;

public class I
{
	public static Object createLocalizedInstance(Class c, int locale)
	{
		return null;
	}
}
