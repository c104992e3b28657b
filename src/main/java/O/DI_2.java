package O;

import ZI.JC;

/**
 * Clones and maps copies under a copy context, as JC does.
 */
public class DI_2 extends JC
{
}
