/*
 * Tests Value as returned for single SQL values. v casts a parameter to a given SQL type in a
 * one-row SELECT and reads column 1 through Value.getValue. The tests cover cross-type equality
 * and ordering, null handling, hash codes that agree with equality, text-to-number conversion, and
 * formatting with an IC context from several threads at once.
 */
package J;

import static org.junit.jupiter.api.Assertions.*;

import java.math.BigDecimal;
import java.sql.*;
import java.util.*;
import org.junit.jupiter.api.Test;

import ZI.CB;
import ZI.IC;

class ValueTest
{
	/** The value that a row gives for x in a column of the SQL type. */
	static Value v(String type, Object x) throws Exception
	{
		// Each call opens and closes its own in-memory connection, so the returned Value must not
		// depend on the result set staying open.
		try (Connection c = DriverManager.getConnection("jdbc:h2:mem:");
			PreparedStatement p = c.prepareStatement("SELECT CAST(? AS " + type + ")"))
		{
			p.setObject(1, x);
			ResultSet r = p.executeQuery();
			r.next();
			return Value.getValue(r, 1);
		}
	}

	@Test
	void valuesAsRowsGiveThem() throws Exception
	{
		Value five = v("INT", 5), nul = v("INT", null), day = v("TIMESTAMP", new Timestamp(86400000));
		assertEquals(five, v("TINYINT", 5));
		assertEquals(v("TINYINT", 5), five);
		// Numbers compare by value across SQL types: INT 5 is below DOUBLE 5.5, and DECIMAL 5.50
		// equals DOUBLE 5.5.
		assertEquals(-1, five.compare(v("DOUBLE", 5.5)));
		assertEquals(0, v("DECIMAL(5,2)", new BigDecimal("5.50")).compare(v("DOUBLE", 5.5)));
		assertEquals(1, v("BOOLEAN", true).compare(v("BOOLEAN", false)));
		// String ordering is case-sensitive by character code, so "B" sorts before "a" and "a"
		// differs from "A".
		assertTrue(v("VARCHAR", "B").compare(v("VARCHAR", "a")) < 0);
		assertNotEquals(v("VARCHAR", "a"), v("VARCHAR", "A"));
		assertEquals(-1, v("TIMESTAMP", new Timestamp(0)).compare(day));
		// Null sorts below every value, and a null INT equals a null VARCHAR.
		assertEquals(-1, nul.compare(day));
		assertEquals(1, day.compare(nul));
		assertEquals(1, five.compare(nul));
		assertEquals(nul, v("VARCHAR", null));
		assertEquals(v("VARCHAR", "ab").hashCode(), v("CHAR(2)", "ab").hashCode());
		assertEquals(v("DOUBLE", 2.5).hashCode(), v("DOUBLE", 2.5).hashCode());
		assertEquals(v("BIGINT", 1L << 40).hashCode(), v("BIGINT", 1L << 40).hashCode());
		assertEquals("42", v("DOUBLE", 42.0).getString());
		assertEquals("2.5", v("DOUBLE", 2.5).getString());
		assertEquals("null", v("INT", null).getString());
		// Empty VARCHAR results come back as the same Value instance.
		assertSame(v("VARCHAR", ""), v("VARCHAR", ""));
		assertTrue(Double.isNaN(v("VARCHAR", "abc").getDouble()));
		assertEquals(2.5, v("VARCHAR", "2.5").getDouble());
		assertEquals(12, v("VARCHAR", "12").getInt());
		// Text that is not an integer makes getInt throw, while getDouble on non-numeric text
		// gives NaN.
		assertThrows(NumberFormatException.class, () -> v("VARCHAR", "1.5").getInt());
	}

	@Test
	void equalValuesHashAlikeAndOrderBothWays() throws Exception
	{
		Value five = v("INT", 5), yes = v("BOOLEAN", true), one = v("INT", 1);
		for (Value same : new Value[] {v("DOUBLE", 5.0), v("DECIMAL(5,2)", new BigDecimal("5.00")), v("VARCHAR", "5")})
			assertEquals(five.hashCode(), same.hashCode());
		assertTrue(new HashSet<Object>(List.of(five)).contains(v("DOUBLE", 5.0)));
		assertFalse(five.equals("5") || five.equals((Object)null) || five.equals(null));
		// A true BOOLEAN ranks above INT 1 in both directions of comparison.
		assertEquals(1, yes.compare(one));
		assertEquals(-1, one.compare(yes));
	}

	@Test
	void formatsWithAContextFromManyThreads() throws Exception
	{
		IC ic = new IC(CB.getDefault());
		Value[] values = {v("DOUBLE", 1.25), v("DOUBLE", 98765.4321)};
		List<Thread> threads = new ArrayList<>();
		int[] wrong = new int[1];
		for (int i = 0; i < 4; i++)
		{
			Value mine = values[i % 2];
			// The expected text is computed on the main thread first; each worker then formats
			// 20000 times with the same IC and counts any mismatch.
			String text = mine.getString(ic);
			threads.add(new Thread(() -> {
				for (int k = 0; k < 20000; k++)
					if (!text.equals(mine.getString(ic)))
						synchronized (wrong) { wrong[0]++; }
			}));
		}
		threads.forEach(Thread::start);
		for (Thread t : threads)
			t.join();
		assertEquals(0, wrong[0]);
	}
}
