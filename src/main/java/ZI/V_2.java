/*
 * Declares an interface in package ZI that has no members.
 */
package ZI;

public interface V_2
{
}
