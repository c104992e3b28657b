package B;

public class BackDrop
{
	public Line m_line = new Line();
}
