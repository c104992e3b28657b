package B;

public class KD
{
	double I(int index) { return 0; }
	double Z(int index) { return 0; }
	double I() { return 0; }
	double A() { return 0; }
	int getType() { return 0; }
}
