/*
 * Tests DataCursor against a fresh in-memory H2 result set. open builds a ten-column table holding
 * one fully filled row and one all-null row. The tests check field metadata, the order in which
 * rows and fields reach row listeners, and that iterating an empty result calls no listener. They
 * also check that refreshing a closed result set prints an SQLException on standard error instead
 * of throwing, and the exact output of Example.
 */
package J;

import static org.junit.jupiter.api.Assertions.*;

import ZI.SF;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigDecimal;
import java.sql.*;
import java.util.ArrayList;
import java.util.List;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.function.Executable;

class DataCursorTest
{
	static ResultSet open(String where) throws Exception
	{
		// The unnamed in-memory URL gives each connection a private database, so every call starts
		// from an empty schema.
		Connection c = DriverManager.getConnection("jdbc:h2:mem:");
		c.createStatement().execute("CREATE TABLE t(b TINYINT, s SMALLINT, i INT, l BIGINT, f REAL,"
			+ " d DOUBLE, z BOOLEAN, t VARCHAR(9), w TIMESTAMP, m DECIMAL(5,2))");
		PreparedStatement p = c.prepareStatement("INSERT INTO t VALUES(?,?,?,?,?,?,?,?,?,?)");
		// The second row is ten nulls, so every column gets a null value as well as a filled one.
		for (Object r[] : new Object[][] {{(byte)1, (short)2, 3, 4L, 5.5f, 6.25, true, "x",
			new Timestamp(9000), new BigDecimal("1.50")}, new Object[10]})
		{
			for (int j = 0; j < 10; j++)
				p.setObject(j + 1, r[j]);
			p.execute();
		}
		return c.createStatement().executeQuery("SELECT * FROM t" + where);
	}

	static String fields(Row r) throws SF
	{
		String s = "";
		for (int i = 0; i < 10; i++)
		{
			Value v = r.getFieldValue(i);
			// Date values are printed as their long so the text does not depend on formatting.
			// Null fields report type 0, as rows expects.
			s += v.getType() + "=" + (v.isDate() ? "" + v.getLong() : v.getString()) + ",";
		}
		return s;
	}

	@Test
	void metaData() throws Exception
	{
		MetaData m = new DataCursor(open("")).getMetaData();
		assertEquals(10, m.getFieldCount());
		// H2 upper-cases unquoted column names, so field 0 is "B" and field 9 is "M".
		assertEquals("B", m.getFieldName(0));
		assertEquals("M", m.getFieldName(9));
		assertThrows(ArrayIndexOutOfBoundsException.class, () -> m.getFieldName(10));
	}

	@Test
	void rowsReachListeners() throws Exception
	{
		DataCursor c = new DataCursor(open(""));
		List<String> got = new ArrayList<String>();
		c.addRowListener(r -> {
			got.add("A" + fields(r));
			assertThrows(SF.class, () -> r.getFieldValue(10));
		});
		c.addRowListener(r -> got.add("B" + fields(r.getRow())));
		c.iterate();
		String one = "1=1,2=2,3=3,4=4,5=5.5,6=6.25,7=true,8=x,9=9000,10=1.50,", nul = "0=null,".repeat(10);
		// Listeners run in the order they were added, once per row. The filled row reports type
		// codes 1 to 10 in column order.
		assertEquals(List.of("A" + one, "B" + one, "A" + nul, "B" + nul), got);
		DataCursor empty = new DataCursor(open(" WHERE FALSE"));
		empty.addRowListener(r -> fail());
		empty.iterate();
	}

	/** What run prints on standard error (err) or standard output. */
	static String printed(boolean err, Executable run) throws Throwable
	{
		PrintStream old = err ? System.err : System.out;
		ByteArrayOutputStream b = new ByteArrayOutputStream();
		PrintStream to = new PrintStream(b);
		// Swapping the stream and restoring it in finally keeps the global System stream
		// redirected only while run executes, even if it throws.
		if (err) System.setErr(to); else System.setOut(to);
		try
		{
			run.execute();
		}
		finally
		{
			if (err) System.setErr(old); else System.setOut(old);
		}
		return b.toString();
	}

	@Test
	void refreshOfClosedResultPrints() throws Throwable
	{
		ResultSet rs = open("");
		DataCursor c = new DataCursor(rs);
		rs.close();
		// Refresh must not throw here, or printed would rethrow; the error text only has to appear
		// on standard error.
		assertTrue(printed(true, c::refresh).contains("SQLException"));
	}

	@Test
	void example() throws Throwable
	{
		assertEquals("NAME\tQTY\tPRICE\t\napple\t3\t0.40\t\npear\tnull\t1.25\t\n", printed(false, () -> Example.main(null)));
	}
}
