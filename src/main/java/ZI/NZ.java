package ZI;

/**
 * Text buffer that formatted values and legend texts are written to.
 */
public class NZ extends R_2
{
}
