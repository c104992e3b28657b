package R;

public class KL
{
    Object getModel() { return null; }
    SZ getBookViewInfo() { return null; }
    M.Z_2 getAdapter() { return null; }
    int getActiveRow() { return 0; }
    int getActiveCol() { return 0; }
    O.UI getPalette() { return null; }
}
