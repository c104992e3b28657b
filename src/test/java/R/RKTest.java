/*
 * Builds two II_2 drawings holding DB shapes, gives them a PB and an RK, and gets a UI from the
 * drawing group client. It then checks the modes that visitAllFormulas leaves in each shape's
 * m_cd. With the first flag true, shapes in both drawings receive the mode, and a null slot or a
 * shape without m_cd is passed over. With the flag false nothing changes, and after the RK's die
 * call nothing changes either.
 */
package R;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

import S.DB;
import S.II_2;
import S.PB;

class RKTest
{
    @Test
    void registryHandsVisitsToLiveVisitorsOnly() throws InterruptedException
    {
        II_2 first = new II_2(), second = new II_2();
        DB withData = new DB(), noData = new DB(), other = new DB();
        withData.m_cd = new XC();
        other.m_cd = new XC();
        ZI.S_2 shapes = first.getPatriarchGroupShape().m_shapes;
        // Slot 1 stays null and slot 2 holds a shape without m_cd, so the visit must skip both.
        shapes.setSize(3, false);
        shapes.setObject(0, withData);
        shapes.setObject(2, noData);
        second.getPatriarchGroupShape().m_shapes.setSize(1, false);
        second.getPatriarchGroupShape().m_shapes.setObject(0, other);
        PB drawings = new PB(first, second);
        RK visitor = new RK(drawings);
        UI registry = UI.fromDrawingGroupClient(drawings.getDrawingGroup().m_client);

        registry.visitAllFormulas(true, false, false, (short)7);
        assertEquals(7, withData.m_cd.m_mode);
        assertEquals(7, other.m_cd.m_mode);

        registry.visitAllFormulas(false, false, false, (short)3);
        // With the first flag false the earlier mode 7 stays in place.
        assertEquals(7, withData.m_cd.m_mode);

        visitor.die();
        registry.visitAllFormulas(true, false, false, (short)9);
        // Once die is called, mode 9 does not reach the shape in the second drawing.
        assertEquals(7, other.m_cd.m_mode);
    }
}
