package R;

public class SD
{
    KL E;
    Object H;
    M.Z_2 getAdapter() { return null; }
    void I(II.E_2 area) {}
    void Z(XF area) {}
    boolean isEditingMatrixSection() { return false; }
    void endEdit(boolean a, boolean b) {}
    void invalidateEdit() {}
}
