package S;

/**
 * A shape that holds other shapes; empty entries may stand in m_shapes.
 */
public class GroupShape extends DB
{
	public final ZI.S_2 m_shapes = new ZI.S_2(DB.class);
}
