package S;

/**
 * A shape; m_cd is its client data, null when it has none.
 */
public class DB
{
	public R.XC m_cd;
}
