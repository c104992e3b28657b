/*
 * Lays out and paints an edit bar that shows either one text area or, when an active row is set
 * and the bar is not minimized, three text areas (top, bottom, right) with splitters between them,
 * plus an optional cell-reference box and round icon on the left. Row count, split row, split x
 * ratio, position width and minimized state are kept in the book view info taken from the owner;
 * setters there return a boolean that decides whether adjustSizes runs. checkLayout recomputes
 * every rectangle and sets the bounds of the areas, and paint and update call it first so drawing
 * uses current geometry. setActiveRow stores the button texts and calls refresh to request a new
 * layout and repaint.
 */
package R;

import M.TI;

import O.L_2;

import ZI.SI;

public class RF extends TI implements UF
{
    private final SD sheet;
    private final KL owner;
    /**
     * Reused by drawFittedText to build the "..." prefixed text; init resets it on every use.
     */
    private final ZI.R_2 truncated = new ZI.R_2();
    private final O.RZ spareRect = new O.RZ();
    /**
     * Filled by getClientRect in checkLayout; every other rectangle is derived from it, and paint
     * fills it as the background.
     */
    private final O.RZ clientRect = new O.RZ();
    /**
     * scratch is reused while painting button labels; cellRefRect is one line high and spans the
     * position width; leftButtonRect lies left of the bottom pane, rightButtonRect under the right
     * pane.
     */
    private final O.QZ
        scratch = new O.QZ(),
        cellRefRect = new O.QZ(),
        leftButtonRect = new O.QZ(),
        rightButtonRect = new O.QZ();
    /**
     * All three are built in the constructor; bottomArea and sideArea get zero-size bounds in the
     * single-pane layout.
     */
    private XF
        textArea, // top
        bottomArea, // bottom
        sideArea; // right
    private final O.QZ
        editRect = new O.QZ(), // excluding cell ref box
        topPane = new O.QZ(), // top text area: Top pane if split, only pane if not split
        rightPane = new O.QZ(),
        bottomPane = new O.QZ();
    /**
     * Package-visible, unlike the pane rectangles; splitHandleRect and sideButtonRect are cleared
     * in the single-pane layout, and iconRect is cleared when the cell ref is hidden.
     */
    final O.QZ
        iconRect = new O.QZ(), // icon
        stripRect = new O.QZ(), // strip at bottom
        splitHandleRect = new O.QZ(),
        sideButtonRect = new O.QZ();
    /**
     * lastCellRef is the text drawCellRef paints; cellRef is rebuilt on each update only to
     * compare against it.
     */
    private final ZI.R_2
        lastCellRef = new ZI.R_2(),
        cellRef = new ZI.R_2(),
        leftButtonText = new ZI.R_2(),
        rightButtonText = new ZI.R_2();
    private boolean showCellRef; // show cell ref and buttons
    private boolean activeRow;

    /**
     * Zero means not yet measured; getLineHeight fills it once, and drawCellRef reads the field
     * directly, so it relies on an earlier getLineHeight call such as the one checkLayout makes.
     */
    private int cachedLineHeight;

    private SZ bookViewInfo()
    {
        return owner.getBookViewInfo();
    }
    
    boolean isMinimized()
    {
        return bookViewInfo().isEditBarMinimized();
    }
    
    private boolean isTwoPane()
    {
        return activeRow && !isMinimized();
    }
    
    II.E_2 getTextArea()
    {
        return textArea;
    }
    
    int getPositionWidth()
    {
        return bookViewInfo().getEditBarPositionWidth();
    }

    void resetPositionWidth()
    {
        bookViewInfo().resetEditBarPositionWidth();
    }

    void setPositionWidth(int pixels)
    {
        bookViewInfo().setEditBarPositionWidth(pixels);
    }
    
    /**
     * Two-pane example: top pane 40 and bottom pane 20 give 40+20+3 = 63.
     */
    int getContentHeight()
    {
        int h = topPane.getHeight();
        if (isTwoPane())
        { // Allow for row dividing line
            h += bottomPane.getHeight()+3;
        }
        return h;
    }

    /**
     * Rounds to the nearest whole line, at least one: height 50 with line height 16 gives
     * (50+8)/16 = 3 rows.
     */
    void setRowsByHeight(int availableHeight)
    {
        int lineHeight = getLineHeight();
        setRows(Math.max(1, (availableHeight+lineHeight/2)/lineHeight));
    }
    
    void setRows(int mRows)
    {
        if (bookViewInfo().setEditBarRows(mRows))
        {
            adjustSizes(false);
        }
    }
    
    /**
     * Caps the stored row count so six lines of adapter height stay free: adapter height 200 and
     * line height 16 allow at most 200/16-6 = 6 rows. Nothing changes while minimized or when the
     * cap equals the stored count.
     */
    private void adjustSizes(boolean savePotentialButLostRows)
    {
        SZ bivp = bookViewInfo();
        if (!bivp.isEditBarMinimized())
        {
            int lineHeight = getLineHeight();
            int mRowsMax = Math.max(1, Math.min(bivp.getEditBarRows(), owner.getAdapter().getHeight()/lineHeight-6));
            if (mRowsMax != bivp.getEditBarRows())
            {
                if (mRowsMax == 1 && !activeRow)
                { // Force to default
                    bivp.setEditBarSizes(4, 1, true);
                }
                else
                {
                    // Outside the reset case at least two rows are kept, so a split row with one
                    // row below it stays possible.
                    mRowsMax = Math.max(mRowsMax, 2);
                    // With 8 rows split at 5 and a cap of 6, saving lost rows gives split max(1,
                    // 5+6-8) = 3; otherwise split is clamped to min(5, 6-1) = 5, leaving at least
                    // one row under it.
                    bivp.setEditBarSizes(
                        mRowsMax,
                        savePotentialButLostRows ? Math.max(1, bivp.getEditBarSplitRow()+mRowsMax-bivp.getEditBarRows()) : Math.max(1, Math.min(bivp.getEditBarSplitRow(), mRowsMax-1)),
                        false);
                }
            }
        }
    }
    
    public void toggleMinimized()
    {
        getLock();
        SZ bivp = bookViewInfo();
        // An ongoing matrix edit is ended first only when the bar is expanded; if the sheet still
        // reports matrix editing afterwards, the toggle below is skipped.
        if (!bivp.isEditBarMinimized() && sheet.isEditingMatrixSection())
        {
            sheet.endEdit(true, false);
        }
        if (!sheet.isEditingMatrixSection())
        { // Block if editing a matrix formula
            bivp.setEditBarMinimized(!bivp.isEditBarMinimized());
        }
        releaseLock();
    }

    int getTopHeight()
    {
        // Pane sizes are only meaningful in the two-pane layout; other layouts leave topPane sized
        // for the single pane.
        assert isTwoPane();
        return topPane.getHeight();
    }
    
    void setSplitFromHeight(int h)
    {
        assert isTwoPane();
        int lineHeight = getLineHeight();
        // Same nearest-line rounding as setRowsByHeight, applied to the split row.
        setSplitRow(Math.max(1, (h+lineHeight/2)/lineHeight));
    }
        
    void setSplitRow(int row)
    {
        assert isTwoPane();
        if (bookViewInfo().setEditBarSplitRow(row))
        {
            adjustSizes(false);
        }
    }

    int getTopWidth()
    {
        assert isTwoPane();
        return topPane.getWidth();
    }
        
    void setSplitXFromWidth(int w)
    {
        assert isTwoPane();
        // Stores the split as a fraction of the edit width: width 150 of a 600 pixel edit area
        // gives 0.25.
        setSplitXRatio((double)w/editRect.getWidth());
    }
    
    void setSplitXRatio(double ratio)
    {
        assert isTwoPane();
        bookViewInfo().setEditBarSplitXRatio(ratio);
    }
        
    public void checkLayout()
    {
        // A relayout happens when the inherited A was set before super.checkLayout runs, or when
        // the cell-ref setting flipped since the last layout.
        boolean changed = A;
        super.checkLayout();
        if (showCellRef != owner.getBookViewInfo().isShowEditBarCellRef())
        {
            showCellRef = !showCellRef;
            changed = true;
        }
        if (changed)
        {
            SZ bivp = bookViewInfo();
            int lineHeight = getLineHeight();
            getClientRect(clientRect);
            if (clientRect.width > 0)
            { // Only update positionWidth if it will be used
                // Clamps the position width to [0, client width - 64], matching the 64 pixels
                // editRect keeps after the box: client width 300 and stored 280 give 236.
                bivp.setEditBarPositionWidth(
                    Math.max(0,
                    Math.min(bivp.getEditBarPositionWidth(), clientRect.width-64)));
                adjustSizes(true);
            }
            // When the cell ref is hidden the box keeps left and right at 0, so editRect begins at
            // x 64, not at clientRect.x+64.
            cellRefRect.set(0, clientRect.y, 0, clientRect.y+getCellRefHeight());
            if (showCellRef)
            {
                cellRefRect.left = clientRect.x;
                cellRefRect.right = clientRect.x+bivp.getEditBarPositionWidth();
                // The icon is a square as high as the box, placed right after it.
                iconRect.set(cellRefRect.right, cellRefRect.top, cellRefRect.right+cellRefRect.getHeight(), cellRefRect.bottom);
            }
            else
            {
                iconRect.clear();
            }
            // The bottom leaves five pixels for the strip lines paint draws from bottom-4 to
            // bottom-1.
            editRect.set(cellRefRect.right+64, clientRect.y, clientRect.x+clientRect.width, clientRect.y+clientRect.height-4-1);
            if (isTwoPane())
            {
                // Split x is rounded: left 100, width 400 and ratio 0.5 give 300.
                int splitX = editRect.left+(int)(editRect.getWidth()*bivp.getEditBarSplitXRatio()+.5);
                // Top pane holds split-row lines plus one pixel: line height 16 and split row 2
                // give 33.
                topPane.set(editRect.left, editRect.top, splitX, editRect.top+lineHeight*bivp.getEditBarSplitRow()+1);
                splitHandleRect.set(clientRect.x, topPane.bottom-2, splitX+2, topPane.bottom+3);

                // Bottom pane starts two pixels under the top pane and holds the remaining rows.
                bottomPane.set(editRect.left, topPane.bottom+2, splitX, topPane.bottom+2+lineHeight*(bivp.getEditBarRows()-bivp.getEditBarSplitRow())+1);
                stripRect.set(clientRect.x, clientRect.bottom()-5, clientRect.right(), clientRect.bottom());
                leftButtonRect.set(clientRect.x, bottomPane.top, bottomPane.left, bottomPane.top+lineHeight+1);
                
                topPane.right = splitX;
                // Right pane spans rows-1 lines so one line remains under it for rightButtonRect.
                rightPane.set(splitX+2, editRect.top, editRect.right+1, editRect.top+lineHeight*(bivp.getEditBarRows()-1)+1);
                sideButtonRect.set(splitX-2, clientRect.y, splitX+3, clientRect.bottom()-4);
                rightButtonRect.set(rightPane.left, rightPane.bottom, rightPane.right, rightPane.bottom+lineHeight+1);
            }
            else
            {
                topPane.set(editRect.left, editRect.top, editRect.right+1, clientRect.bottom()-3);
                stripRect.set(clientRect.x, clientRect.bottom()-4, clientRect.right(), clientRect.bottom());
                bottomPane.clear();
                splitHandleRect.clear();
                rightPane.clear();
                sideButtonRect.clear();
            }
            // Each area is one pixel smaller than its pane and never negative, so cleared panes
            // yield zero-size areas.
            textArea.setBounds(topPane.left, topPane.top, Math.max(0, topPane.getWidth()-1), Math.max(0, topPane.getHeight()-1));
            bottomArea.setBounds(bottomPane.left, bottomPane.top, Math.max(0, bottomPane.getWidth()-1), Math.max(0, bottomPane.getHeight()-1));
            sideArea.setBounds(rightPane.left, rightPane.top, Math.max(0, rightPane.getWidth()-1), Math.max(0, rightPane.getHeight()-1));

            textArea.setMinimized(bivp.isEditBarMinimized());
            // The minimize button moves to the side area in the two-pane layout.
            textArea.setShowMinimizeButton(!isTwoPane());
            sideArea.setShowMinimizeButton(isTwoPane());

            sheet.invalidateEdit();
        }
    }

    private XF createArea()
    {
        // The cast requires the sheet adapter to be an A_2; each area reports to this bar as
        // listener.
        XF area = ((A_2)sheet.getAdapter()).createEditBarTextArea(this);
        area.addListener(this);
        return area;
    }
    
    public RF(SD sheet)
    {
        super(sheet.E.getModel(), sheet.getAdapter());
        this.sheet = sheet;
        owner = sheet.E;
        // Areas are created top, side, bottom; top and side go to sheet.I, bottom to sheet.Z, then
        // all three are added as children.
        textArea = createArea();
        sheet.I(textArea);
        sideArea = createArea();
        sheet.I(sideArea);
        bottomArea = createArea();
        sheet.Z(bottomArea);

        add(textArea, false);
        add(bottomArea, false);
        add(sideArea, false);
    }
    
    protected M.Z_2 I(M.Z_2 p)
    {
        // Wraps p in a new panel owned by this bar and hands that panel's adapter to the
        // superclass.
        return super.I(p.createPanel(this, null).getAdapter());
    }
    
    protected ZI.KB Z(SI context)
    {
        // An edit bar is not copied: a new instance or a copy of one throws.
        throw new UnsupportedOperationException();
    }
    
    protected void I(ZI.X_2 source, SI context)
    {
        throw new UnsupportedOperationException();
    }

    public int getEditBarHeight()
    {
        SZ bivp = bookViewInfo();
        // Minimized: one line plus 4; expanded: rows lines plus 8, so line height 16 and 4 rows
        // give 72.
        int h = getLineHeight()*(bivp.isEditBarMinimized() ? 1 : bivp.getEditBarRows())+4;
        if (!bivp.isEditBarMinimized())
        {
            h += 4;
        }
        return h;
    }

    public int getLineHeight()
    {
        if (cachedLineHeight == 0)
        {
            // Per-line height is the area's preferred height divided by its row count, measured
            // once and kept while nonzero.
            cachedLineHeight = textArea.getPreferredSize().height/textArea.getNumRows();
        }
        return cachedLineHeight;
    }
    
    public int getCellRefHeight()
    {
        return getLineHeight();
    }
    
    public O.UI getPalette()
    {
        return owner.getPalette();
    }
    
    public void paint(L_2 g, int x, int y, int w, int h)
    {
        checkLayout();

        // Brush and pen are restored at the end; the font and fills set in drawCellRef are not.
        O.I_2 fillSave = g.getCurrentBrush();
        O.Z_2 penSave = g.getCurrentPen();
        g.setFill(2);
        g.fillRect(clientRect.x, clientRect.y, clientRect.width, clientRect.height);
        
        drawCellRef(g);
        
        g.setFill(5);
        g.fillRect(topPane.left, topPane.top, topPane.getWidth()+1, topPane.getHeight()+1);
        g.setPen(72);
        // Left border of the edit area, drawn from the top down to the strip line at bottom-4.
        g.drawLine(topPane.left-1, topPane.top, topPane.left-1, clientRect.bottom()-4);
        if (isTwoPane())
        {
            g.fillRect(rightPane.left-1, rightPane.top, rightPane.getWidth()+1, rightPane.getHeight());
            g.fillRect(bottomPane.left, bottomPane.top-1, bottomPane.getWidth()+1, bottomPane.getHeight()+1);

            g.drawLine(rightPane.left-1, rightPane.bottom, rightPane.right, rightPane.bottom);
            
            g.setPen(83);
            // Horizontal divider above the bottom pane and vertical splitter left of the right
            // pane.
            g.drawLine(clientRect.x, bottomPane.top-2, rightPane.left-3, bottomPane.top-2);
            g.drawLine(rightPane.left-2, editRect.top, rightPane.left-2, editRect.bottom); // Right splitter
        }
        g.setPen(72);
        // Strip lines at bottom-4, bottom-3 and bottom-1 close off the bar.
        g.drawLine(clientRect.x, clientRect.bottom()-4, clientRect.right(), clientRect.bottom()-4);
        g.setPen(71);
        g.drawLine(clientRect.x, clientRect.bottom()-1, clientRect.right(), clientRect.bottom()-1);
        
        g.setPen(67);
        g.drawLine(clientRect.x, clientRect.bottom()-3, clientRect.right(), clientRect.bottom()-3);
        
        g.drawLine(clientRect.x, clientRect.bottom()-3, clientRect.x, clientRect.bottom()-2);
        
        g.setFill(fillSave);
        g.setPen(penSave);
    }
    
    /**
     * Only the box is invalidated, and only when the formatted active row and column differ from
     * lastCellRef.
     */
    public void update()
    {
        checkLayout();
        if (showCellRef)
        {
            cellRef.clear();
            WS.formatRCNr(owner.getActiveRow(), owner.getActiveCol(), false, false, cellRef);
            if (!lastCellRef.equals(cellRef))
            {
                lastCellRef.copy(cellRef);
                invalidate(cellRefRect.left, cellRefRect.top, cellRefRect.getWidth(), cellRefRect.getHeight());
            }
        }
    }
    
    /**
     * Finds the smallest start index whose suffix plus "..." fits the rect, measuring each
     * candidate; if none fits, i reaches the length and only "..." is drawn. Example: rect 50,
     * "..." 10, suffix from index 3 measuring 38 fits, so drawing starts at index 3.
     */
    private void drawFittedText(L_2 g, ZI.R_2 s, O.QZ rect, long center)
    {
        if (g.getTextExtentX(s) > rect.getWidth())
        { // Too wide: drop leading characters and prefix "..."
            truncated.init("...");
            int w = g.getTextExtentX(truncated);
            int i;
            for (i = 0; i < s.m_nLength; i++)
            {
                if (g.getTextExtentX(s, i, s.m_nLength-i)+w <= rect.getWidth())
                {
                    break;
                }
            }
            truncated.append(s.m_chars, i, s.m_nLength-i);
            g.drawText(truncated, rect, center);
        }
        else
        {
            g.drawText(s, rect, center);
        }
    }
    
    private void drawCellRef(L_2 g)
    {
        if (!showCellRef)
        {
            return;
        }
        g.setFont(new O.T_2(getGroup(), "SansSerif", 180, false, false));
        g.setFill(1);
        g.fillRect(cellRefRect.left, cellRefRect.top, cellRefRect.getWidth(), cellRefRect.getHeight()+1);
        g.setTextColor(0);
        g.drawText(lastCellRef, cellRefRect, 0x422);

        // Highlight fills a column one line wide just left of the pane.
        if (textArea.isFocus() || sheet.H != null)
        { // Highlight top area
            g.setFill(51, 2, 77);
            g.fillRect(topPane.left-cachedLineHeight, topPane.top, cachedLineHeight, topPane.getHeight()+1);
        }
        if (isTwoPane())
        {
            if (bottomArea.isFocus())
            { // Highlight bottom area
                g.setFill(51, 2, 77);
                g.fillRect(bottomPane.left-cachedLineHeight, bottomPane.top-1, cachedLineHeight, bottomPane.getHeight()+1);
            }
            
            if (sideArea.isFocus())
            { // Highlight right area
                g.setFill(52, 77, 2);
                g.fillRect(rightPane.left-1, rightPane.bottom, rightPane.getWidth(), cachedLineHeight-1);
            }
            
            // Left label leaves a square at its right for its glyph, right label a square at its
            // left; glyphs are drawn only for non-empty labels.
            g.setPen(3);
            scratch.copy(leftButtonRect);
            scratch.right-= scratch.getHeight();
            scratch.left++;
            drawFittedText(g, leftButtonText, scratch, 0x421);
            
            scratch.copy(rightButtonRect);
            scratch.left+= scratch.getHeight();
            drawFittedText(g, rightButtonText, scratch, 0x421);
            g.setFont(new O.T_2(getGroup(), "SansSerif", 135, false, false));
            if (leftButtonText.length() > 0)
            {
                scratch.copy(leftButtonRect);
                scratch.left = scratch.right-scratch.getHeight();
                g.drawText(new ZI.R_2("?"), scratch, 0x422);
            }
            if (rightButtonText.length() > 0)
            {
                scratch.copy(rightButtonRect);
                scratch.right = scratch.left+scratch.getHeight();
                g.drawText(new ZI.R_2("\u25b2"), scratch, 0x422);
            }
        }

        // The icon is inset by a fifth of its size on each side and built from four ovals offset
        // by one pixel; antialiasing is restored afterwards.
        short antialias = g.getAntialiasing();
        g.setAntialiasing((short)1);
        int dx = iconRect.getWidth()/5, dy = iconRect.getHeight()/5;
        int x = iconRect.left+dx, y = iconRect.top+dy, w = iconRect.getWidth()-dx*2, h = iconRect.getHeight()-dy*2;
        g.setFill(67);
        g.fillOval(x, y, w, h);
        g.setFill(72);
        g.fillOval(x, y, w-1, h-1);
        g.setFill(67);
        g.fillOval(x+1, y+1, w-1, h-1);
        g.setFill(2);
        g.fillOval(x+1, y+1, w-2, h-2);
        g.setAntialiasing(antialias);
    }

    void refresh()
    {
        // setActiveRow depends on this to rebuild the layout and repaint the whole bar.
        invalidateLayout();
        invalidate(clientRect);
    }

    void setActiveRow(boolean activeRow, ZI.R_2 leftButtonText, ZI.R_2 rightButtonText)
    {
        // The new activeRow takes effect in the layout once refresh has run.
        this.activeRow = activeRow;
        this.leftButtonText.copy(leftButtonText);
        this.rightButtonText.copy(rightButtonText);
        refresh();
    }
}
