/*
 * Describes one column of a query result, read from JDBC result-set metadata or copied field by
 * field from another Column. newInstance builds a new Column through the protected constructor,
 * which hands the source and context to the superclass. copy casts its argument to Column, takes
 * every field from it, then passes on to the superclass copy.
 */
package J;

import ZI.FD;
import ZI.KB;
import ZI.SI;
import ZI.X_2;

import java.sql.ResultSetMetaData;
import java.sql.SQLException;

public class Column extends FD
{
	protected Column(Column source, SI context)
	{
		super(source, context);
	}

	/**
	 * Column number column (from 1) of a result set's metadata. The metadata has nothing for copy,
	 * alias and length, which stay unset.
	 */
	public Column(ResultSetMetaData metaData, int column) throws SQLException
	{
		// Every getter takes the same 1-based index, and a SQLException from any of them aborts
		// construction.
		name = metaData.getColumnName(column);
		label = metaData.getColumnLabel(column);
		schema = metaData.getSchemaName(column);
		catalog = metaData.getCatalogName(column);
		precision = metaData.getPrecision(column);
		scale = metaData.getScale(column);
		type = metaData.getColumnType(column);
		// Holds the JDBC nullability code (columnNoNulls, columnNullable or
		// columnNullableUnknown), not a boolean.
		nullable = metaData.isNullable(column);
		tableName = metaData.getTableName(column);
		displayWidth = metaData.getColumnDisplaySize(column);
	}

	public KB newInstance(SI context)
	{
		return new Column(this, context);
	}

	public void copy(X_2 object, SI context)
	{
		// Anything other than a Column makes this cast throw ClassCastException.
		Column source = (Column)object;
		name = source.name;
		label = source.label;
		copy = source.copy;
		alias = source.alias;
		schema = source.schema;
		catalog = source.catalog;
		precision = source.precision;
		length = source.length;
		scale = source.scale;
		type = source.type;
		nullable = source.nullable;
		tableName = source.tableName;
		displayWidth = source.displayWidth;
		super.copy(object, context);
	}
	
	/**
	 * Column name.
	 */
	private String name;
	public String getName()
	{
		return name;
	}
	/**
	 * Label.
	 */
	private String label;
	/**
	 * Copy.
	 */
	private String copy;
	/**
	 * Alias.
	 */
	private String alias;
	/**
	 * Schema.
	 */
	private String schema;
	/**
	 * Catalog.
	 */
	private String catalog;
	/**
	 * Precision.
	 */
	private int precision;
	/**
	 * Length.
	 */
	private long length;
	/**
	 * Scale.
	 */
	private int scale;
	/**
	 * Type.
	 */
	private int type;
	/**
	 * Nullable.
	 */
	private int nullable;
	/**
	 * Table name.
	 */
	private String tableName;
	/**
	 * Display width.
	 */
	private int displayWidth;
}
