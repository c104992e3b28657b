package J;

import ZI.FD;
import ZI.KB;
import ZI.SI;
import ZI.X_2;

import java.sql.ResultSetMetaData;
import java.sql.SQLException;

public class Column extends FD
{
	protected Column(Column copy, SI context)
	{
		super(copy, context);
	}

	/**
	 * Column number column (from 1) of a result set's metadata. The metadata has nothing for copy,
	 * alias and length, which stay unset.
	 */
	public Column(ResultSetMetaData metaData, int column) throws SQLException
	{
		name = metaData.getColumnName(column);
		label = metaData.getColumnLabel(column);
		schema = metaData.getSchemaName(column);
		catalog = metaData.getCatalogName(column);
		precision = metaData.getPrecision(column);
		scale = metaData.getScale(column);
		type = metaData.getColumnType(column);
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
		// object must be a Column; every own field is copied before super.copy runs.
		Column copy = (Column)object;
		name = copy.name;
		label = copy.label;
		// this. is needed because the local variable copy hides the field of the same name.
		this.copy = copy.copy;
		alias = copy.alias;
		schema = copy.schema;
		catalog = copy.catalog;
		precision = copy.precision;
		length = copy.length;
		scale = copy.scale;
		type = copy.type;
		nullable = copy.nullable;
		tableName = copy.tableName;
		displayWidth = copy.displayWidth;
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
