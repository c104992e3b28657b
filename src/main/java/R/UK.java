package R;

/**
 * A visitor of formulas, registered with the drawing group client's registry.
 */
public interface UK
{
    void visitAllFormulas(boolean localOnly, boolean visitGroups, boolean visitDataTables, short mode)
    throws InterruptedException;
}
