package R;

public class XF implements II.E_2
{
    public void addListener(UF listener) {}
    public void setBounds(int x, int y, int w, int h) {}
    public void setMinimized(boolean minimized) {}
    public void setShowMinimizeButton(boolean show) {}
    public java.awt.Dimension getPreferredSize() { return null; }
    public int getNumRows() { return 1; }
    public boolean isFocus() { return false; }
}
