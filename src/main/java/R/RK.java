package R;

import S.PB;

public class RK implements UK
{
    PB drawings;

    public RK(PB drawings)
    {
        this.drawings = drawings;
        UI.fromDrawingGroupClient(drawings.getDrawingGroup().m_client).I(this);
    }
    
    public void visitAllFormulas(boolean localOnly, boolean visitGroups, boolean visitDataTables, short mode)
    throws InterruptedException
    {
        if (localOnly)
        {
            for (int i = drawings.getDrawingCount(); i-- > 0;)
            {
                S.II_2 drawing = drawings.getDrawing(i);
                for (int j = drawing.getPatriarchGroupShape().m_shapes.getSize(); j-- > 0;)
                {
                    Object o = drawing.getPatriarchGroupShape().m_shapes.getObject(j);
                    if (o != null)
                    {
                        // Every non-null shape entry is cast to S.DB.
                        XC cd = ((S.DB)o).m_cd;
                        if (cd != null)
                        {
                            cd.I(mode);
                        }
                    }
                }
            }
        }
    }
    
    public void die()
    {
        UI.fromDrawingGroupClient(drawings.getDrawingGroup().m_client).Z(this);
    }
}
