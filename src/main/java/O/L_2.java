package O;

import ZI.R_2;

public class L_2 implements ZI.SJ
{
	public I_2 getCurrentBrush() { return null; }
	public Z_2 getCurrentPen() { return null; }
	public void setFill(int color) {}
	public void setFill(I_2 brush) {}
	public void setFill(int type, int color1, int color2) {}
	public void fillRect(int x, int y, int w, int h) {}
	public void fillOval(int x, int y, int w, int h) {}
	public void setPen(int color) {}
	public void setPen(Z_2 pen) {}
	public void drawLine(int x1, int y1, int x2, int y2) {}
	public void setFont(T_2 font) {}
	public void setTextColor(int color) {}
	public int getTextExtentX(R_2 s) { return 0; }
	public int getTextExtentX(R_2 s, int start, int count) { return 0; }
	public void drawText(R_2 s, QZ rect, long flags) {}
	public short getAntialiasing() { return 0; }
	public void setAntialiasing(short mode) {}
}
