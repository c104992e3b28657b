package B;

public class QI
{
	double L() { return 0; }
	double K() { return 0; }
	int getIndex() { return 0; }
	boolean useForTrendLine() { return false; }
}
