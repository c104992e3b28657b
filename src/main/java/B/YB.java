package B;

public class YB
{
	YB(int n) {}
	void I(int size, boolean a, boolean b) {}
	void I(double x, double y) {}
	XB getValue(int index) { return null; }
}
