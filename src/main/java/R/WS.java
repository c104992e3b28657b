package R;

/**
 * Cell references.
 */
public class WS
{
    /**
     * Appends the A1 form of the 0-based row and column: column letters, then the 1-based row.
     * The flags put a '$' before the column and before the row.
     */
    static void formatRCNr(int row, int col, boolean absCol, boolean absRow, ZI.R_2 out)
    {
        char[] chars = new char[24];
        int start = chars.length;
        for (int r = row+1; r > 0; r /= 10)
        {
            chars[--start] = (char)('0'+r%10);
        }
        if (absRow)
        {
            chars[--start] = '$';
        }
        // Letters count from 1: A is 1, Z 26, AA 27.
        for (int c = col+1; c > 0; c = (c-1)/26)
        {
            chars[--start] = (char)('A'+(c-1)%26);
        }
        if (absCol)
        {
            chars[--start] = '$';
        }
        out.append(chars, start, chars.length-start);
    }
}
