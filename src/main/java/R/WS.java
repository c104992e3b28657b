package R;

public class WS
{
    static void formatRCNr(int row, int col, boolean a, boolean b, ZI.R_2 out) {}
}
