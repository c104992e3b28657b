package S;

/**
 * The drawings of a book and the drawing group they share.
 */
public class PB
{
	private final DrawingGroup group = new DrawingGroup();
	private final II_2[] drawings;

	public PB(II_2... drawings)
	{
		this.drawings = drawings;
	}

	public DrawingGroup getDrawingGroup()
	{
		return group;
	}

	public int getDrawingCount()
	{
		return drawings.length;
	}

	public II_2 getDrawing(int index)
	{
		return drawings[index];
	}
}
