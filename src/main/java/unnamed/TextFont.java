package unnamed;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

/**
 * A system font drawn in one colour. Alignment 0 draws left of x, 1 centred on x, 2 right of x.
 */
public class TextFont extends Metrics {
	private final Font font;
	/**
	 * 0xRRGGBB, as Graphics.setColor takes it.
	 */
	private final int color;

	protected TextFont(Font font, int color) {
		this.font = font;
		this.color = color;
	}

	public final int getHeight() {
		return this.font.getHeight();
	}

	public final int stringWidth(String string) {
		return this.font.stringWidth(string);
	}

	public final int charWidth(char character) {
		return this.font.charWidth(character);
	}

	public final void drawText(Graphics graphics, String string, int x, int y, int alignment) {
		// Font and colour are set on every draw, since the Graphics is shared with other drawing.
		graphics.setFont(this.font);
		graphics.setColor(this.color);
		if (alignment == 1) {
			graphics.drawString(string, x, y, Graphics.TOP | Graphics.HCENTER);
		} else if (alignment == 2) {
			graphics.drawString(string, x, y, Graphics.TOP | Graphics.RIGHT);
		} else {
			// Any alignment other than 1 or 2 draws left-anchored.
			graphics.drawString(string, x, y, Graphics.TOP | Graphics.LEFT);
		}
	}

	/**
	 * Wraps the text to the screen width in this font and draws the lines one under another.
	 */
	public final void drawWrapped(Graphics graphics, String text, int x, int y, int alignment) {
		// wrapLines measures with the metrics set last, so this must come first.
		TextUtil.setMetrics(this);
		// Wraps to the full screen width, whatever x and the alignment are.
		String[] lines = TextUtil.wrapLines(text, MainCanvas.screenWidth);
		for (int i = 0; i < lines.length; ++i) {
			this.drawText(graphics, lines[i], x, y + i * this.getHeight(), alignment);
		}
	}
}
