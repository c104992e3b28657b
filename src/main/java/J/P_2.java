package J;

import ZI.SF;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;

/**
 * Row set over a result set: its current row is the result set's current row.
 */
public class P_2 implements Row
{
	private final ResultSet resultSet;

	private final MetaData metaData;

	private final ArrayList<Q_2> listeners = new ArrayList<Q_2>();

	P_2(ResultSet resultSet, MetaData metaData)
	{
		this.resultSet = resultSet;
		this.metaData = metaData;
	}

	public void addListener(Q_2 listener)
	{
		listeners.add(listener);
	}

	/**
	 * Moves to the next row and hands it to each listener in the order they were added; false
	 * after the last row.
	 */
	public boolean next() throws SQLException, SF
	{
		if (!resultSet.next())
			return false;
		for (Q_2 listener : listeners)
			listener.nextRow(this);
		return true;
	}

	/**
	 * Field index (from 0) of the current row; an index outside the row, or a field the result set
	 * cannot read, throws SF.
	 */
	public Value getFieldValue(int index) throws SF
	{
		try
		{
			return Value.getValue(resultSet, index + 1);
		}
		catch (SQLException e)
		{
			SF failure = new SF();
			failure.initCause(e);
			throw failure;
		}
	}

	public Row getRow()
	{
		return this;
	}

	public MetaData getMetaData()
	{
		return metaData;
	}
}
