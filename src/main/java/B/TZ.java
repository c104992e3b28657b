package B;

public abstract class TZ extends ZI.FD
{
	void I(ZI.SJ target) {}
	void I() {}
	void C() {}
	void D() {}
	void B() {}
}
