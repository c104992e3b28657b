package M;

public class Z_2
{
	public Z_2 createPanel(TI component, Object unused) { return this; }
	public Z_2 getAdapter() { return this; }
	public int getHeight() { return 0; }
}
