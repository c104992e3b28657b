package R;

/**
 * Book view: its model, the adapter it draws on, its active cell, palette and edit bar settings.
 */
public class KL
{
    private final ZI.IC model;
    private final M.Z_2 adapter;
    private final SZ bookViewInfo = new SZ();
    private final O.UI palette = new O.UI();
    int activeRow, activeCol; // 0-based

    public KL(ZI.IC model, M.Z_2 adapter)
    {
        this.model = model;
        this.adapter = adapter;
    }

    ZI.IC getModel()
    {
        return model;
    }

    SZ getBookViewInfo()
    {
        return bookViewInfo;
    }

    M.Z_2 getAdapter()
    {
        return adapter;
    }

    int getActiveRow()
    {
        return activeRow;
    }

    int getActiveCol()
    {
        return activeCol;
    }

    O.UI getPalette()
    {
        return palette;
    }
}
