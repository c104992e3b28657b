/*
 * Declares an interface in package R that has no members.
 */
package R;

public interface XD
{
}
