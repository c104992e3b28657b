package ZI;

public class VJ
{
}
