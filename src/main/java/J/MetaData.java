/*
 * Keeps the array of Columns that describes a result set's fields. Field count and field names are
 * read straight from that array.
 */
package J;

import ZI.BJ;
import ZI.JC;
import ZI.KB;
import ZI.SI;
import ZI.X_2;

public class MetaData extends BJ
{
	protected MetaData(MetaData prototype, SI context)
	{
		super(prototype, context);
	}

	public MetaData(Column columns[])
	{
		fields = columns;
	}

	protected MetaData()
	{
		this(null);	
	}

	public KB Z(SI context)
	{
		return new MetaData(this, context);
	}

	public void I(X_2 object, SI context)
	{
		MetaData source = (MetaData)object;
		this.fields = (Column[])JC.clone(source.fields, context);
		super.I(object, context);
	}

	public int getFieldCount()
	{
		// A null array, which the no-argument constructor leaves, counts as zero fields.
		return (fields == null) ? 0 : fields.length;
	}
	
	public String getFieldName(int index)
	{
		return fields[index].getName();
	}

	/**
	 * Table columns.
	 */
	Column fields[];
}
