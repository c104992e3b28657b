package B;

public class OZ
{
}
