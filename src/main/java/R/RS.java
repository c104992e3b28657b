package R;

import ZI.SI;

class RS extends ZI.S_2
{
    RS()
    {
        super(QS.class);
    }
    
    public ZI.KB newInstance(SI context)
    {
        return new RS();
    }
    
    /**
     * A null text clears the row and shrinks storage. Otherwise the array grows to hold the row.
     */
    void setText(int row, String s)
    {
        try
        {
            if (s != null)
            {
                growSize(row+1);
                QS element = (QS)getObject(row);
                if (element == null)
                {
                    setObject(row, element = new QS());
                }
                element.I(s);
            }
            else
            {
                clear(row, 1);
                shrink();
            }
        }
        catch (OutOfMemoryError e)
        {
            shrink();
        }
    }
    
    String getText(int i)
    {
        QS element = (QS)getObject(i);
        return element != null ? element.I : null;
    }
    
    /**
     * Fills rows fst..lst by repeating num source rows from fstFrom. For example, 6 rows from 2
     * source rows repeat the pair three times.
     */
    void fill(int fst, int lst, RS other, int fstFrom, int num)
    {
        int h = lst-fst+1;
        int hFrom = other.getSize();
        if (fstFrom >= hFrom)
        {
            clear(fst, h);
        }
        else
        {
            if (h == num)
            { // Only in that case ignore rows that do not exist in the source
                // For a one-to-one copy, rows past the source end are cleared. fstFrom 5, num 4
                // and source size 7 clear 2 rows.
                int extra = fstFrom+num-hFrom;
                if (extra > 0)
                {
                    clear(lst-extra+1, extra);
                    lst -= extra;
                    num -= extra;
                }
            }
            // When the destination starts before an overlapping source, copying forward reads each
            // source row before it is overwritten.
            if (this == other && fst < fstFrom && lst >= fstFrom)
            { // If filling same array and overlapping area, we don't want the reverse logic.
                for (int row = fst; row <= lst; row++)
                {
                    setText(row, other.getText(fstFrom+(row-fst)%num));
                }
            }
            else
            {
                for (int row = lst; row >= fst; row--)
                {
                    setText(row, other.getText(fstFrom+(row-fst)%num));
                }
            }
        }
    }
}
