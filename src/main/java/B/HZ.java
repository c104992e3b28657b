package B;

public class HZ
{
	public Line J;
}
