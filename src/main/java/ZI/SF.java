/*
 * A checked exception that only has the default no-argument constructor.
 */
package ZI;

public class SF extends Exception
{
}
