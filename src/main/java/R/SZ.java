/*
 * Holds a book view's edit bar settings, each with a getter and a setter. Each setter stores the
 * new value and returns whether the old value differed. setEditBarSizes combines three setters and
 * reports a change if any of them made one.
 */
package R;

/**
 * A book view's edit bar settings. Each setter tells whether it changed anything.
 */
public class SZ
{
    private static final int DEFAULT_POSITION_WIDTH = 100;

    private boolean editBarMinimized = true;
    private int editBarPositionWidth = DEFAULT_POSITION_WIDTH; // width of the cell ref box
    private int editBarRows = 4;
    private int editBarSplitRow = 1; // rows of the top pane
    private double editBarSplitXRatio = 0.5; // share of the edit width left of the right pane
    private boolean showEditBarCellRef = true;

    boolean isEditBarMinimized()
    {
        return editBarMinimized;
    }

    boolean setEditBarMinimized(boolean minimized)
    {
        // The comparison is taken before the store, so setting the current value again returns
        // false.
        boolean changed = editBarMinimized != minimized;
        editBarMinimized = minimized;
        return changed;
    }

    int getEditBarPositionWidth()
    {
        return editBarPositionWidth;
    }

    boolean setEditBarPositionWidth(int width)
    {
        boolean changed = editBarPositionWidth != width;
        editBarPositionWidth = width;
        return changed;
    }

    /**
     * Restores the default of 100 and returns true only if the width held another value.
     */
    boolean resetEditBarPositionWidth()
    {
        return setEditBarPositionWidth(DEFAULT_POSITION_WIDTH);
    }

    int getEditBarRows()
    {
        return editBarRows;
    }

    boolean setEditBarRows(int rows)
    {
        boolean changed = editBarRows != rows;
        editBarRows = rows;
        return changed;
    }

    int getEditBarSplitRow()
    {
        return editBarSplitRow;
    }

    boolean setEditBarSplitRow(int row)
    {
        boolean changed = editBarSplitRow != row;
        editBarSplitRow = row;
        return changed;
    }

    boolean setEditBarSizes(int rows, int splitRow, boolean minimized)
    {
        // All three setters always run, because their results are joined with a non-short-circuit
        // |. So rows 4 to 6 with the split row and minimized flag unchanged stores all three
        // values and returns true.
        boolean changed = setEditBarRows(rows);
        changed |= setEditBarSplitRow(splitRow);
        return setEditBarMinimized(minimized) | changed;
    }

    double getEditBarSplitXRatio()
    {
        return editBarSplitXRatio;
    }

    boolean setEditBarSplitXRatio(double ratio)
    {
        // Uses exact double comparison: setting 0.5 again returns false, and setting NaN always
        // returns true because NaN != NaN.
        boolean changed = editBarSplitXRatio != ratio;
        editBarSplitXRatio = ratio;
        return changed;
    }

    boolean isShowEditBarCellRef()
    {
        return showEditBarCellRef;
    }

    boolean setShowEditBarCellRef(boolean show)
    {
        boolean changed = showEditBarCellRef != show;
        showEditBarCellRef = show;
        return changed;
    }
}
