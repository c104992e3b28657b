package B;

/**
 * Automatic format: what a chart element is drawn with while its own format is automatic.
 */
public class HZ
{
	public Line J = new Line();
}
