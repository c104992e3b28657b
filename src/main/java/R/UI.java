package R;

import java.util.ArrayList;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Registry of the visitors of one drawing group client; a visit is handed on to each of them.
 */
public class UI
{
    private static final Map<Object, UI> registries = new WeakHashMap<Object, UI>();

    private final ArrayList<UK> visitors = new ArrayList<UK>();

    public static synchronized UI fromDrawingGroupClient(Object client)
    {
        return registries.computeIfAbsent(client, c -> new UI());
    }

    public synchronized void I(UK visitor)
    {
        visitors.add(visitor);
    }

    public synchronized void Z(UK visitor)
    {
        visitors.remove(visitor);
    }

    public void visitAllFormulas(boolean localOnly, boolean visitGroups, boolean visitDataTables, short mode)
    throws InterruptedException
    {
        UK[] all;
        synchronized (this)
        {
            // The visitors are copied under the lock and called outside it, so a visitor may add
            // or remove visitors during a visit; such changes apply from the next visit. If a
            // visitor throws InterruptedException, the visitors after it are skipped.
            all = visitors.toArray(new UK[visitors.size()]);
        }
        for (UK visitor : all)
        {
            visitor.visitAllFormulas(localOnly, visitGroups, visitDataTables, mode);
        }
    }
}
