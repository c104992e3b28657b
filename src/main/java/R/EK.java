/*
 * An empty interface that declares no methods for implementers to supply.
 */
package R;

public interface EK
{
}
