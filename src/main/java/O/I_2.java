package O;

/**
 * A brush.
 */
public interface I_2
{
}
