package L;

public class Z_2
{
	public static int min(int a, int b) { return Math.min(a, b); }
	public static int svd(ZI.SS m) { return 1; }
	public static void svbksub(ZI.SS u, ZI.SS b) {}
}
