package ZI;

/**
 * A copyable object: it clones itself under a copy context, compares with another of its kind and
 * releases what it holds.
 */
public interface X_2
{
	X_2 clone(SI context);

	int compare(X_2 other, SI context);

	void dispose();
}
