package B;

/**
 * The format a series is drawn with.
 */
public class BackDrop
{
	public Line m_line = new Line();
}
