package O;

public class UI
{
}
