package B;

public class WF
{
	KD m_scale;
	boolean isTimeScale() { return false; }
	boolean isValueScale() { return false; }
}
