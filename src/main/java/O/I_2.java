package O;

/**
 * A brush: the fill description a graphics context fills with.
 */
public interface I_2
{
	int getPattern();

	boolean isGradient();

	int getFillColor();

	int getPatternColor();
}
