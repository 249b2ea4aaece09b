package unnamed;

import javax.microedition.lcdui.Graphics;

/**
 * Measures and draws text in one font.
 */
public abstract class Metrics {
	/**
	 * Gives the line height in pixels, used to place and centre text.
	 */
	public abstract int getHeight();

	public abstract int stringWidth(String string);

	public abstract int charWidth(char character);

	public abstract void drawText(Graphics graphics, String string, int x, int y, int anchor);
}
