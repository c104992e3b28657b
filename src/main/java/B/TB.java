package B;

public class TB
{
	WF getXAxisImpl(int index) { return null; }
}
