/*
 * Tests locale-dependent conversion with IC contexts. row reads each parameter, cast to a SQL
 * type, through a DataCursor, and inZone runs a body under a temporary default time zone. The
 * tests cover decimal separators, date and time text, parsing text as numbers or dates, and days
 * that must stay the same across JVM zones. They also check a failing format releases the context
 * lock, and that weight tables and screen preferences are cached per context.
 */
package ZI;

import static org.junit.jupiter.api.Assertions.*;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.Timestamp;
import java.util.TimeZone;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.function.Executable;

import J.DataCursor;
import J.Value;
import O.ScreenPreferences;

class LocaleTest
{
	/**
	 * The values of one row selected as the given SQL type, read through a data cursor. H2 keeps
	 * the zone the JVM had when it first ran, so the session is set to the JVM's zone now.
	 */
	static Value[] row(String type, Object... params) throws Exception
	{
		Value[] got = new Value[params.length];
		try (Connection c = DriverManager.getConnection("jdbc:h2:mem:;TIME ZONE=" + TimeZone.getDefault().getID()))
		{
			// A leading constant column makes the parameters start at field 1, which the listener
			// reads as i + 1.
			String sql = "SELECT 0";
			for (int i = 0; i < params.length; i++)
				sql += ", CAST(? AS " + type + ")";
			PreparedStatement p = c.prepareStatement(sql);
			for (int i = 0; i < params.length; i++)
				p.setObject(i + 1, params[i]);
			DataCursor cursor = new DataCursor(p.executeQuery());
			cursor.addRowListener(r -> {
				for (int i = 0; i < got.length; i++)
					got[i] = r.getFieldValue(i + 1);
			});
			cursor.iterate();
		}
		return got;
	}

	/**
	 * Runs body with the JVM's default time zone set to zone, then restores it.
	 */
	static void inZone(String zone, Executable body) throws Throwable
	{
		TimeZone old = TimeZone.getDefault();
		// The old zone is restored in finally, so a failing body does not change the zone for
		// later tests.
		TimeZone.setDefault(TimeZone.getTimeZone(zone));
		try
		{
			body.execute();
		}
		finally
		{
			TimeZone.setDefault(old);
		}
	}

	@Test
	void numbersAsText() throws Exception
	{
		IC ic = new IC(CB.getDefault());
		ic.getBasicLocaleInfo().m_ctDecimalSeparator = ',';
		Value[] v = row("DOUBLE", 2.5, 42.0);
		// With the decimal separator set to ',', 2.5 prints as "2,5", and a whole 42.0 prints
		// without decimals.
		assertEquals("2,5", v[0].getString(ic));
		assertEquals("42", v[1].getString(ic));
		// A null context falls back to '.'.
		assertEquals("2.5", v[0].getString(null));
	}

	@Test
	void datesAsText() throws Throwable
	{
		inZone("UTC", () -> datesAsTextInUtc());
	}

	private void datesAsTextInUtc() throws Exception
	{
		IC ic = new IC(CB.getDefault());
		long day = 1710460800000L;
		Value[] v = row("TIMESTAMP", new Timestamp(day), new Timestamp(day + 37800000));
		// 37800000 ms is 10.5 hours, and 10.5 / 24 = 0.4375 of a day is the fractional part.
		assertEquals(45366.4375, v[1].getDouble());
		assertEquals("3/15/2024", v[0].getString(ic));
		assertEquals("3/15/2024 10:30", v[1].getString(ic));
		ic.getExtendedLocaleInfo().m_valueFormats[14] = "m/d/q";
		// A replaced value format that cannot be applied makes getString return null.
		assertNull(v[0].getString(ic));
		Thread other = new Thread(() -> { ic.getLock(); ic.releaseLock(); });
		other.start();
		other.join(2000);
		// Another thread must take and release ic's lock within two seconds, which shows the
		// failed format released it.
		assertFalse(other.isAlive());
	}

	@Test
	void textAsNumberOrDate() throws Throwable
	{
		inZone("UTC", () -> textAsNumberOrDateInUtc());
	}

	private void textAsNumberOrDateInUtc() throws Exception
	{
		IC ic = new IC(CB.getDefault());
		Value[] v = row("VARCHAR", "3/15/2024", "3/15/2024 12:00", "2.5", "abc", "2/30/2024", "3/15/24");
		double[] numbers = { 45366, 45366.5, 2.5, 0, 0, 0 };
		for (int i = 0; i < v.length; i++)
			assertEquals(numbers[i], IZ.getExcelTime(v[i].getDate(ic)), 1e-9, v[i].getString(ic));
		assertEquals(1710460800000L, v[0].getDate(ic));
	}

	@Test
	void databaseDatesKeepTheirDayInTheJvmZone() throws Throwable
	{
		IC ic = new IC(CB.getDefault());
		for (String zone : new String[] { "Asia/Tokyo", "America/New_York" })
			inZone(zone, () -> {
				assertEquals("3/15/2024", row("DATE", "2024-03-15")[0].getString(ic), zone);
				assertEquals("3/15/2024 12:00", row("TIMESTAMP", "2024-03-15 12:00")[0].getString(ic), zone);
				long millis = row("VARCHAR", "3/15/2024 12:00")[0].getDate(ic);
				// A text parsed to millis and sent back as a TIMESTAMP prints the same text again,
				// in both zones.
				assertEquals("3/15/2024 12:00", row("TIMESTAMP", new Timestamp(millis))[0].getString(ic), zone);
			});
	}

	@Test
	void weightTables()
	{
		IC ic = new IC(7);
		HS wt = HS.getWeightTable(ic);
		// A context keeps its weight table, so a second lookup returns the same one; a null
		// context builds a new one each time.
		assertSame(wt, HS.getWeightTable(ic));
		assertEquals(1415342, wt.m_nLocale);
		assertEquals(9, wt.m_weights.size());
		assertEquals("\u1e00\u1eff", wt.m_ranges.substring(2, 4));
		assertNotSame(HS.getWeightTable(null), HS.getWeightTable(null));
	}

	@Test
	void screenPreferencesPerContext()
	{
		IC ic = new IC(CB.getDefault());
		ScreenPreferences p = ScreenPreferences.getPreferences(ic);
		assertSame(p, ScreenPreferences.getPreferences(ic));
		// Screen preferences are kept per context and are not shared between two contexts.
		assertNotSame(p, ScreenPreferences.getPreferences(new IC(CB.getDefault())));
		assertEquals(96, p.getScreenResolutionY());
		assertFalse(p.hasBeenSet());
		p.setScreenResolution(120, 96);
		// hasBeenSet becomes true only after setScreenResolution.
		assertTrue(p.hasBeenSet());
		assertEquals(120, p.getScreenResolutionX());
	}
}
