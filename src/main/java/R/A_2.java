package R;

public interface A_2
{
    XF createEditBarTextArea(RF bar);
}
