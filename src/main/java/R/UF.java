package R;

/**
 * What an edit bar's text areas call back.
 */
public interface UF
{
    /**
     * The area's minimize button was pressed.
     */
    void toggleMinimized();
}
