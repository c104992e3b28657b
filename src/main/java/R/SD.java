package R;

import java.util.ArrayList;

import javax.swing.JComponent;

/**
 * Sheet view of a book view: the editors it edits through and the edit going on. It keeps no
 * cell contents, so ending an edit only ends it.
 */
public class SD
{
    final KL E;
    II.E_2 H; // the editor of the edit going on; null when none is
    boolean matrixSection; // the edit going on is of a matrix formula's section
    private final M.Z_2 adapter;
    final ArrayList<II.E_2> editors = new ArrayList<II.E_2>();
    XF bottomArea;

    public SD(KL book, JComponent component)
    {
        E = book;
        adapter = new Adapter(component);
    }

    M.Z_2 getAdapter()
    {
        return adapter;
    }

    void I(II.E_2 editor)
    {
        editors.add(editor);
    }

    void Z(XF area)
    {
        bottomArea = area;
    }

    boolean isEditingMatrixSection()
    {
        return H != null && matrixSection;
    }

    void endEdit(boolean accept, boolean force)
    {
        H = null;
        matrixSection = false;
    }

    /**
     * Repaints the editors.
     */
    void invalidateEdit()
    {
        for (II.E_2 editor : editors)
        {
            editor.repaint();
        }
        bottomArea.repaint();
    }

    /**
     * The sheet's adapter: its edit bars' text areas are made here.
     */
    static class Adapter extends M.Z_2 implements A_2
    {
        Adapter(JComponent component)
        {
            super(component);
        }

        public XF createEditBarTextArea(RF bar)
        {
            return new XF();
        }
    }
}
