package R;

import java.awt.Insets;
import java.util.ArrayList;

import javax.swing.JButton;
import javax.swing.JTextArea;

/**
 * Text area of an edit bar. Its rows are the whole lines its height holds; it may show a button at
 * its top right that asks its listeners to minimize the bar or restore it.
 */
public class XF extends JTextArea implements II.E_2
{
    private final ArrayList<UF> listeners = new ArrayList<UF>();
    private final JButton minimizeButton = new JButton("\u25b2");

    public XF()
    {
        super(1, 0);
        minimizeButton.setMargin(new Insets(0, 0, 0, 0));
        minimizeButton.setFocusable(false);
        minimizeButton.setVisible(false);
        minimizeButton.addActionListener(e -> {
            for (UF listener : listeners)
            {
                listener.toggleMinimized();
            }
        });
        add(minimizeButton);
    }

    public void addListener(UF listener)
    {
        listeners.add(listener);
    }

    public void setBounds(int x, int y, int w, int h)
    {
        super.setBounds(x, y, w, h);
        int lineHeight = getRowHeight();
        setRows(Math.max(1, h/lineHeight));
        minimizeButton.setBounds(w-lineHeight, 0, lineHeight, lineHeight);
    }

    public void setMinimized(boolean minimized)
    {
        // Points down to restore a minimized bar, up to minimize it.
        minimizeButton.setText(minimized ? "\u25bc" : "\u25b2");
    }

    public void setShowMinimizeButton(boolean show)
    {
        minimizeButton.setVisible(show);
        // Keeps the text clear of the button.
        setMargin(new Insets(0, 0, 0, show ? getRowHeight() : 0));
    }

    public int getNumRows()
    {
        return getRows();
    }

    public boolean isFocus()
    {
        return hasFocus();
    }
}
