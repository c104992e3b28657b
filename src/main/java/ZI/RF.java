package ZI;

/**
 * The type of a copy destination.
 */
public interface RF extends X_2
{
}
