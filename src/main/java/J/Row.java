package J;

import ZI.PF;
import ZI.SF;

/*
 * A row of field values.
 */
public interface Row extends PF
{
	/**
	 * Reading a field value can fail with SF.
	 */
	public Value getFieldValue(int index) throws SF;
	public Row getRow();
	public MetaData getMetaData();
}
