package R;

public class SZ
{
    boolean isEditBarMinimized() { return false; }
    void setEditBarMinimized(boolean m) {}
    int getEditBarPositionWidth() { return 0; }
    void setEditBarPositionWidth(int w) {}
    void resetEditBarPositionWidth() {}
    int getEditBarRows() { return 0; }
    boolean setEditBarRows(int r) { return false; }
    int getEditBarSplitRow() { return 0; }
    boolean setEditBarSplitRow(int r) { return false; }
    void setEditBarSizes(int rows, int splitRow, boolean b) {}
    double getEditBarSplitXRatio() { return 0; }
    void setEditBarSplitXRatio(double r) {}
    boolean isShowEditBarCellRef() { return false; }
}
