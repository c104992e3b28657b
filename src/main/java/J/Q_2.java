package J;

public interface Q_2
{
}
