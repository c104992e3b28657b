/*
 * Builds a two-column H2 table in memory and wraps a query on it in a DataCursor. It prints the
 * metadata field names as a tab-separated header, then a row listener prints each row's values as
 * they arrive during iterate. A SQL null prints as "null". The connection stays open until iterate
 * returns, because the listener reads from the live result set.
 */
package J;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;

/**
 * Opens an in-memory table as a data cursor and prints its field names and each row's values.
 */
public class Example
{
	public static void main(String[] args) throws Exception
	{
		try (Connection c = DriverManager.getConnection("jdbc:h2:mem:"))
		{
			c.createStatement().execute("CREATE TABLE fruit(name VARCHAR(20), qty INT, price DECIMAL(6,2))");
			PreparedStatement insert = c.prepareStatement("INSERT INTO fruit VALUES(?, ?, ?)");
			Object rows[][] = {{"apple", 3, new java.math.BigDecimal("0.40")}, {"pear", null, new java.math.BigDecimal("1.25")}};
			for (Object row[] : rows)
			{
				for (int i = 0; i < row.length; i++)
					insert.setObject(i + 1, row[i]);
				insert.execute();
			}
			DataCursor cursor = new DataCursor(c.createStatement().executeQuery("SELECT * FROM fruit"));
			MetaData meta = cursor.getMetaData();
			for (int i = 0; i < meta.getFieldCount(); i++)
				System.out.print(meta.getFieldName(i) + "\t");
			System.out.println();
			// The header is printed before iterate runs, so it always comes first, even when the
			// table has no rows.
			cursor.addRowListener(row -> {
				for (int i = 0; i < meta.getFieldCount(); i++)
					System.out.print(row.getFieldValue(i).getString() + "\t");
				System.out.println();
			});
			cursor.iterate();
		}
	}
}
