package R;

public interface UF
{
}
