package J;

import ZI.SF;

/**
 * Row listener: hears each row that the row set moves to.
 */
public interface Q_2
{
	void nextRow(Row row) throws SF;
}
