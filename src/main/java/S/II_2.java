package S;

/**
 * A drawing: its shapes stand in the patriarch group shape.
 */
public class II_2
{
	private final GroupShape patriarch = new GroupShape();

	public GroupShape getPatriarchGroupShape()
	{
		return patriarch;
	}
}
