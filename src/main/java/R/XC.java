package R;

/**
 * Client data of a shape; a visit keeps the mode it was made with.
 */
public class XC
{
    public short m_mode;

    public void I(short mode)
    {
        m_mode = mode;
    }
}
