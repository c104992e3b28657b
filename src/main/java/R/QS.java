package R;

/**
 * The text of one row.
 */
class QS
{
    String I;

    QS()
    {
    }

    void I(String s)
    {
        I = s;
    }
}
