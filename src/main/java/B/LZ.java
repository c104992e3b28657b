package B;

public class LZ extends ZI.JC
{
	static boolean checkTrendLineForecast(double f) { return false; }
	static boolean checkTrendLineOrder(int o) { return false; }
	static boolean checkTrendLineType(short t) { return false; }
}
