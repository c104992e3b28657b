package ZI;

import static org.junit.jupiter.api.Assertions.*;

import java.sql.Connection;
import java.sql.DriverManager;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

import J.DataCursor;
import J.MetaData;
import O.LongRect;

class CopyTest
{
	@Test
	void cloneUnderOneContextMakesOneCopyAndMapsIt()
	{
		LongRect r = new LongRect();
		r.set(1, 2, 3, 4);
		SI si = SI.getCopyInfo();
		LongRect[] rects = { r, r };
		LongRect[] copies = (LongRect[])JC.clone(rects, si);
		assertNotSame(r, copies[0]);
		// The array holds r twice, but one context makes one copy, so both slots hold the same
		// copy.
		assertSame(copies[0], copies[1]);
		assertEquals(3, copies[0].right);
		assertSame(copies[0], O.DI_2.getDstCopy(r, si));
		LongRect other = new LongRect();
		// An object that has no copy in the context maps to itself.
		assertSame(other, B.LZ.getDstCopy(other, si));
		// A fresh context does not know the earlier copy, so it makes a new one.
		assertNotSame(copies[0], r.clone(SI.getCopyInfo()));
	}

	@Test
	void metaDataClonesItsColumns() throws Exception
	{
		try (Connection c = DriverManager.getConnection("jdbc:h2:mem:"))
		{
			c.createStatement().execute("CREATE TABLE T(A INT, B VARCHAR(9))");
			MetaData m = new DataCursor(c.createStatement().executeQuery("SELECT * FROM T")).getMetaData();
			SI si = SI.getCopyInfo();
			MetaData copy = (MetaData)JC.clone(m, si);
			assertNotSame(m, copy);
			// Cloning again under the same context returns the copy already recorded.
			assertSame(copy, JC.clone(m, si));
			assertEquals(2, copy.getFieldCount());
			assertEquals("B", copy.getFieldName(1));
		}
	}

	static class Area extends XF
	{
		/**
		 * The list is static, so every test clears it before recording.
		 */
		static List<String> calls = new ArrayList<String>();

		protected void I(X_2 other, SI copyInfo, XI strategy)
		{
			calls.add(strategy.isCopy() ? "copy" : strategy.isSetDstCopy() ? "dst" : strategy.isDispose() ? "dispose" : "new");
			super.I(other, copyInfo, strategy);
		}
	}

	@Test
	void xfDispatchesEveryBaseCallWithItsStrategy()
	{
		Area a = new Area();
		SI si = SI.getCopyInfo();
		Area.calls.clear();
		X_2 copy = a.clone(si);
		assertEquals(Area.class, copy.getClass());
		assertNotSame(a, copy);
		assertSame(copy, JC.getDstCopy(a, si));
		assertEquals(List.of("new", "dst", "copy"), Area.calls);
		Area.calls.clear();
		copy.dispose();
		assertEquals(List.of("dispose"), Area.calls);
	}
}
