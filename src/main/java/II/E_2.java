package II;

/**
 * An editor a sheet edits cells through.
 */
public interface E_2
{
	/**
	 * Asks for the editor to be painted again.
	 */
	void repaint();
}
