/*
 * Tests RichString equality, hashing and cloning, and FontRun copying. run makes a FontRun from a
 * face name and position, and runs wraps runs in a PI. The tests show that a RichString with no
 * runs behaves like its plain text, while one with runs equals only another RichString with the
 * same text and runs. Cloning under a copy context gives the copy its own runs.
 */
package O;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

import ZI.R_2;
import ZI.SI;

class RichTextTest
{
	static FontRun run(String face, int pos)
	{
		FontRun r = new FontRun();
		r.m_font = new T_2(null, face, 200, true, false);
		r.m_iPos = pos;
		return r;
	}

	static PI runs(FontRun... r)
	{
		PI p = new PI();
		p.m_runs = r;
		return p;
	}

	@Test
	void equalsAndHashFollowRunsAndText()
	{
		R_2 text = new R_2("ab");
		RichString a = new RichString(text, runs(run("A", 0), run("B", 1)));
		RichString b = new RichString(text, runs(run("A", 0), run("B", 1)));
		assertEquals(a, b);
		assertEquals(a.hashCode(), b.hashCode());
		// Moving one run's position from 1 to 2 breaks equality even though the text is the same.
		assertNotEquals(a, new RichString(text, runs(run("A", 0), run("B", 2))));
		assertNotEquals(a, new RichString(new R_2("ac"), b.m_textRuns));
		RichString empty = new RichString(text, runs());
		RichString plain = new RichString(text, null);
		// A RichString with an empty run list and one with null runs equal each other and the bare
		// text, and hash like that text.
		assertTrue(empty.equals((Object)plain) && plain.equals((Object)empty) && empty.equals((Object)text));
		assertEquals(text.hashCode(), empty.hashCode());
		assertFalse(a.equals((Object)plain) || plain.equals((Object)a) || a.equals((Object)text));
		assertTrue(plain.equals((Object)"ab"));
		// Comparison with a plain String is accepted only when there are no runs.
		assertFalse(plain.equals((Object)1) || a.equals((Object)"ab"));
	}

	@Test
	void cloneUnderAContextHasItsOwnRuns()
	{
		RichString a = new RichString(new R_2("ab"), runs(run("A", 0), run("B", 1)));
		SI si = SI.getCopyInfo();
		RichString c = (RichString)a.clone(si);
		assertEquals(a, c);
		assertNotSame(a.m_textRuns, c.m_textRuns);
		// Each copied run is recorded in the context, so DI_2.getDstCopy finds it from the
		// original run.
		assertSame(c.m_textRuns.m_runs[0], DI_2.getDstCopy(a.m_textRuns.m_runs[0], si));
		assertNotSame(a.m_textRuns.m_runs[0], c.m_textRuns.m_runs[0]);
		// Changing a copied run leaves the original untouched, so the two no longer compare equal.
		c.m_textRuns.m_runs[1].m_iPos = 2;
		assertNotEquals(a, c);
	}

	@Test
	void fontRunCopyAndEquals()
	{
		FontRun r = run("A", 3), s = new FontRun(), t = new FontRun();
		s.copy(r, null);
		SI si = SI.getCopyInfo();
		// The font is cloned first, so copy under the same context picks up that existing copy and
		// does not make another.
		Object font = r.m_font.clone(si);
		t.copy(r, si);
		// Copying with a null context shares the original font object.
		assertTrue(s.m_font == r.m_font && t.m_font == font && font != r.m_font && t.m_iPos == 3);
		assertTrue(s.equals(run("A", 3)) && !s.equals(run("A", 4)) && !s.equals(run("B", 3)));
	}
}
