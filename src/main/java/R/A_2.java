package R;

/**
 * A sheet's adapter: it makes the text areas of the sheet's edit bars.
 */
public interface A_2
{
    XF createEditBarTextArea(RF bar);
}
