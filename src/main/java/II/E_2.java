package II;

public interface E_2
{
}
