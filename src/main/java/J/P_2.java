package J;

import java.sql.SQLException;

public class P_2
{
	public void addListener(Q_2 listener)
	{
	}

	public boolean next() throws SQLException
	{
		return false;
	}
}
