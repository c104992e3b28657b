package R;

import ZI.FD;
import ZI.KB;
import ZI.SI;
import ZI.X_2;

/**
 * The text of one row. Copyable, so a clone of its RS has rows of its own.
 */
class QS extends FD
{
    String I;

    QS()
    {
    }

    public KB newInstance(SI context)
    {
        return new QS();
    }

    public void copy(X_2 source, SI context)
    {
        I = ((QS)source).I;
    }

    void I(String s)
    {
        I = s;
    }
}
