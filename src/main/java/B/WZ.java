package B;

public class WZ extends TZ
{
	WZ(AF trendLine) {}
	public ZI.KB newInstance(ZI.SI context) { return null; }
}
