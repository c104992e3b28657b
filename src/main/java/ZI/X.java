package ZI;

/**
 * Constants class that XF resolves by name when it loads.
 */
public class X
{
}
