package J;

import ZI.SF;

import java.sql.SQLException;

/**
 * Data cursors model query results.
 *
 */
public class DataCursor
{
	MetaData metaData;

	P_2 rowSet;

	DataCursor()
	{
	}

	/**
	 * Opens a cursor over the result set, before its first row.
	 */
	public DataCursor(java.sql.ResultSet resultSet) throws SQLException
	{
		java.sql.ResultSetMetaData data = resultSet.getMetaData();
		Column columns[] = new Column[data.getColumnCount()];
		for (int i = 0; i < columns.length; i++)
			columns[i] = new Column(data, i + 1);
		metaData = new MetaData(columns);
		rowSet = new P_2(resultSet, metaData);
	}

	public void addRowListener(Q_2 listener) {rowSet.addListener(listener);}

	public void iterate () throws SQLException, SF
	{
		// Reads every row until next returns false; nothing is kept here.
		while (rowSet.next())
		{
			// advance through all rows
		}
	}
	public void refresh()
	{
		try
		{
			iterate();
		}
		catch (Exception e)
		{
			// refresh only prints a failure; it never reaches the caller.
			e.printStackTrace();
		}
	}

	/**
	 * Get meta data.
	 *
	 * @return MetaData.
	 */
	public MetaData getMetaData() throws Exception
	{
		return metaData;
	}

	public class ResultSet
	{
	}
}
