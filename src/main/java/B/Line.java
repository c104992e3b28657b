package B;

public class Line
{
	public boolean isAuto() { return false; }
	public void I(boolean auto) {}
	public void init(Line line) {}
	public void I(int paletteIndex, int lineWidth) {}
}
