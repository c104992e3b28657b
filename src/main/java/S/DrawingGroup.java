package S;

/**
 * The group that the drawings of a book share; m_client is the object that stands for them
 * outside the drawing layer.
 */
public class DrawingGroup
{
	public final Object m_client = new Object();
}
