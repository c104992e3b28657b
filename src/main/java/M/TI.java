package M;

public class TI
{
	protected boolean A;
	public TI(Object model, Z_2 adapter) { I(adapter); }
	public void getLock() {}
	public void releaseLock() {}
	public void checkLayout() {}
	public void getClientRect(O.RZ r) {}
	public void add(II.E_2 child, boolean b) {}
	public void invalidate(int x, int y, int w, int h) {}
	public void invalidate(O.RZ r) {}
	public void invalidateLayout() {}
	public ZI.IC getGroup() { return null; }
	protected Z_2 I(Z_2 adapter) { return adapter; }
}
