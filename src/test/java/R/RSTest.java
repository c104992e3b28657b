/*
 * Tests RS, which holds rows of text by index: setText grows storage as needed, and clearing
 * trailing rows shrinks it. fill copies rows from another RS or from itself, repeating the source
 * or mapping row to row. rows builds an RS from literal texts, and texts reads back a fixed number
 * of rows, giving null past the end.
 */
package R;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class RSTest
{
    private static RS rows(String... texts)
    {
        RS rs = new RS();
        for (int i = 0; i < texts.length; i++)
        {
            rs.setText(i, texts[i]);
        }
        return rs;
    }

    @Test
    void setTextGrowsAndNullClearsAndShrinks()
    {
        RS rs = rows("a", null, "c");
        assertEquals("c", rs.getText(2));
        assertNull(rs.getText(1));
        rs.setText(2, null);
        // Clearing row 2 leaves row 1 null as well, so the size falls to 1.
        assertEquals(1, rs.getSize());
        assertNull(rs.getText(5));
    }

    @Test
    void fillRepeatsSourceRows()
    {
        RS rs = new RS();
        // A source shorter than the target range is repeated, so six target rows alternate between
        // x and y.
        rs.fill(0, 5, rows("x", "y"), 0, 2);
        for (int i = 0; i < 6; i++)
        {
            assertEquals(i % 2 == 0 ? "x" : "y", rs.getText(i));
        }
    }

    @Test
    void fillWithinOneArrayOverlappingEitherWay()
    {
        RS down = rows("a", "b", "c", "d");
        // Filling within one array works in both directions, like an overlapping array move:
        // shifting down gives a,a,b,c and shifting up gives b,c,d,d.
        down.fill(1, 3, down, 0, 3);
        assertArrayEquals(new String[] {"a", "a", "b", "c"}, texts(down, 4));
        RS up = rows("a", "b", "c", "d");
        up.fill(0, 2, up, 1, 3);
        assertArrayEquals(new String[] {"b", "c", "d", "d"}, texts(up, 4));
    }

    @Test
    void oneToOneFillClearsRowsPastTheSource()
    {
        RS rs = rows("1", "2", "3", "4", "5");
        rs.fill(1, 4, rows("p", "q", "r"), 1, 4);
        // Target rows whose source rows lie past the source's end become null.
        assertArrayEquals(new String[] {"1", "q", "r", null, null}, texts(rs, 5));
    }

    @Test
    void cloneHasRowsOfItsOwn()
    {
        RS source = rows("x", "y");
        // Setting a row in the clone leaves the source unchanged.
        RS copy = (RS)source.clone(ZI.SI.getCopyInfo());
        copy.setText(0, "z");
        assertEquals("z", copy.getText(0));
        assertEquals("x", source.getText(0));
        assertEquals(2, copy.getSize());
    }

    private static String[] texts(RS rs, int n)
    {
        String[] s = new String[n];
        for (int i = 0; i < n; i++)
        {
            s[i] = rs.getText(i);
        }
        return s;
    }
}
