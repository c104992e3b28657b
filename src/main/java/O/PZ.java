package O;

/**
 * Read and write view of a pen.
 */
public interface PZ
{
	int getColor();
	boolean isTransparent();
	void setColor(int color);
	boolean isDefaultColor();
	void setTransparent();
	boolean isAuto();
	int getStyle();
	void setStyle(int style);
	int getWidthEMUs();
	void setWidthEMUs(int width);
	boolean isDefaultWidth();
	void setDefaultColor(int color);
}
