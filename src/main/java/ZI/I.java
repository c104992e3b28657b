package ZI;

/**
 * Makes the object of a class for a locale.
 */
public class I
{
	/**
	 * A new instance made by the class's constructor without arguments; the caller initialises it
	 * for the locale.
	 */
	public static Object createLocalizedInstance(Class c, int locale) throws ReflectiveOperationException
	{
		return c.getDeclaredConstructor().newInstance();
	}
}
