package B;

public class QD
{
	public BackDrop m_backDrop = new BackDrop();
	public void removeTrendLineNoCheck(int index) {}
	public ZI.S_2 getTrendLineArray() { return null; }
	public int getIndex() { return 0; }
	public int getDataPointCount() { return 0; }
	public String getName() { return null; }
	void P() {}
	void Z(boolean axesDirty) {}
	II_2 D() { return null; }
	OZ A() { return null; }
	TB E() { return null; }
	ZI.S_2 getTrendLineDataPoints() { return null; }
	QI getDataPointImpl(int index) { return null; }
	ZI.S_2 getDataPointArray() { return null; }
}
