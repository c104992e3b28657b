package B;

public class XB
{
	void Z(double x) {}
	void C(double y) {}
}
