/*
 * Tests the RF edit bar on an SD sheet inside a KL book. The tests cover component registration,
 * one- and two-pane layout, painting to an image, minimizing, sizing from pixel heights and
 * widths, and updating for the active cell. Fields are built in declaration order: the book pane
 * is sized first, then the book, the sheet and a bar that counts invalidate calls instead of
 * repainting. panel, top and bottom are read once the bar exists. The book view info is shared by
 * every bar made on this book.
 */
package R;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.Rectangle;
import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import javax.imageio.ImageIO;
import javax.swing.JComponent;
import javax.swing.JPanel;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class EditBarTest
{
    final JPanel bookPane = new JPanel(null), sheetPane = new JPanel(null);
    {
        // The 500x300 size is set before the book is created; setRows later caps rows by this
        // 300-pixel height.
        bookPane.setSize(500, 300);
    }
    final KL book = new KL(new ZI.IC(ZI.CB.getDefault()), new M.Z_2(bookPane));
    final SZ info = book.getBookViewInfo();
    final SD sheet = new SD(book, sheetPane);
    int invalidations;
    final RF bar = new RF(sheet)
    {
        public void invalidate(int x, int y, int w, int h)
        {
            invalidations++;
        }
    };
    final JComponent panel = (JComponent)sheetPane.getComponent(0);
    final XF top = (XF)bar.getTextArea(), bottom = sheet.bottomArea;

    void twoPanes(String left, String right)
    {
        panel.setSize(400, 80);
        // Three rows with the split after row 1 and 60% of the width for the left part.
        info.setEditBarSizes(3, 1, false);
        info.setEditBarSplitXRatio(0.6);
        bar.setActiveRow(true, new ZI.R_2(left), new ZI.R_2(right));
        bar.checkLayout();
    }

    @Test
    void makesAndRegistersItsAreas()
    {
        assertEquals(3, panel.getComponentCount());
        assertSame(top, panel.getComponent(0));
        assertSame(bottom, panel.getComponent(1));
        assertEquals(List.of(top, panel.getComponent(2)), sheet.editors);
    }

    @Test
    void laysOutOneAndTwoPanes()
    {
        panel.setSize(400, 80);
        bar.checkLayout();
        // With one pane the top area takes the whole width right of the cell reference, 400 - 164
        // = 236 pixels.
        assertEquals(new Rectangle(164, 0, 236, 76), top.getBounds());
        assertEquals(0, bottom.getWidth() + panel.getComponent(2).getWidth());

        int lh = bar.getLineHeight();
        twoPanes("", "");
        // The left width is 236 × 0.6 = 141.6, cut to 141. The right component starts at 308 and
        // ends at 400.
        assertEquals(new Rectangle(164, 0, 141, lh), top.getBounds());
        // The bottom pane sits 3 pixels below the first line and spans the two remaining rows.
        assertEquals(new Rectangle(164, lh + 3, 141, 2 * lh), bottom.getBounds());
        assertEquals(new Rectangle(308, 0, 92, 2 * lh), panel.getComponent(2).getBounds());

        info.setShowEditBarCellRef(false);
        bar.checkLayout();
        // Hiding the cell reference moves the top pane 100 pixels left, from 164 to 64.
        assertEquals(64, top.getX());

        bar.setRows(50);
        // Asking for 50 rows is capped by the book pane height, 300 / lh - 6.
        assertEquals(300 / lh - 6, info.getEditBarRows());
    }

    @Test
    void paints(@TempDir Path dir) throws Exception
    {
        twoPanes("a long left button text that cannot fit in its box", "Next");
        bar.update();
        BufferedImage img = new BufferedImage(400, 80, BufferedImage.TYPE_INT_RGB);
        panel.paint(img.createGraphics());
        File file = new File(dir.toFile(), "bar.png");
        ImageIO.write(img, "png", file);
        // The image is written as PNG and read back, so the colour checks see the pixels as
        // stored.
        img = ImageIO.read(file);
        O.UI pal = bar.getPalette();
        int lh = bar.getLineHeight(), d = lh / 5;
        assertEquals(pal.getRGB(1), img.getRGB(2, 2) & 0xFFFFFF); // cell ref box
        assertEquals(pal.getRGB(72), img.getRGB(163, 5) & 0xFFFFFF); // left of the top pane
        assertEquals(pal.getRGB(83), img.getRGB(10, lh + 1) & 0xFFFFFF); // between the panes
        // Just inside the icon the colour differs from the background; one line height further it
        // matches again.
        assertNotEquals(pal.getRGB(2), img.getRGB(100 + d, lh / 2) & 0xFFFFFF); // icon ring
        assertEquals(pal.getRGB(2), img.getRGB(100 + lh + 2, lh / 2) & 0xFFFFFF); // past the icon

        ArrayList<String> texts = new ArrayList<>();
        bar.paint(new O.L_2(img.createGraphics(), pal)
        {
            public void drawText(ZI.R_2 s, O.QZ r, long f)
            {
                texts.add(s.toString());
            }
        }, 0, 0, 400, 80);
        assertEquals("A1", texts.get(0));
        // Left text too long for its box is cut at the front: it starts with "..." and keeps its
        // end.
        assertTrue(texts.get(1).startsWith("...") && texts.get(1).endsWith("in its box"), texts.get(1));
        assertEquals("Next", texts.get(2));
    }

    @Test
    void minimizesAndSizes()
    {
        info.setEditBarMinimized(false);
        sheet.H = top;
        sheet.matrixSection = true;
        // Minimizing while a matrix edit is open ends the edit, which clears sheet.H.
        bar.toggleMinimized();
        assertTrue(info.isEditBarMinimized());
        assertNull(sheet.H);
        int lh = bar.getLineHeight();
        assertEquals(lh + 4, bar.getEditBarHeight());
        bar.toggleMinimized();
        assertEquals(4 * lh + 8, bar.getEditBarHeight());

        // A height just over 2.5 lines rounds up to three rows.
        bar.setRowsByHeight(2 * lh + lh / 2 + 1);
        assertEquals(3, info.getEditBarRows());
        twoPanes("", "");
        bar.setSplitFromHeight(2 * lh - lh / 2 + 1);
        assertEquals(2, info.getEditBarSplitRow());
        bar.setSplitXFromWidth(59);
        // 59 pixels of the 236-wide pane gives the ratio 59 / 236 = 0.25.
        assertEquals(0.25, info.getEditBarSplitXRatio());

        SD stuck = new SD(book, new JPanel(null))
        {
            // An endEdit that does nothing leaves the edit open, so toggleMinimized must refuse
            // and leave the bar expanded.
            void endEdit(boolean accept, boolean force)
            {
            }
        };
        stuck.H = top;
        stuck.matrixSection = true;
        new RF(stuck).toggleMinimized();
        assertFalse(info.isEditBarMinimized());
    }

    @Test
    void showsTheActiveCell()
    {
        panel.setSize(400, 80);
        bar.update();
        invalidations = 0;
        book.activeCol = 27;
        bar.update();
        bar.update();
        // Only the update that sees the new column invalidates; the repeat with nothing changed
        // adds none.
        assertEquals(1, invalidations);
        ZI.R_2 ref = new ZI.R_2();
        WS.formatRCNr(9, 27, true, true, ref);
        // Row and column are zero-based: row 9 prints as 10, and column 27 as AB (A..Z are 0..25,
        // AA is 26). Both parts are absolute.
        assertEquals("$AB$10", ref.toString());
    }
}
