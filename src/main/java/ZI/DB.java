package ZI;

public class DB
{
}
