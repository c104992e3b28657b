package B;

public class II_2
{
	String I(int id, String a, String b) { return null; }
	String I(int id, int id2, String a) { return null; }
	ZI.SS[] L() { return null; }
	ZI.S_2 D() { return null; }
	boolean usesScaleType() { return false; }
}
