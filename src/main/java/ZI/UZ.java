/*
 * Declares an empty class in package ZI that only has the default constructor.
 */
package ZI;

public class UZ
{
}
