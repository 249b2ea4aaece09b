package unnamed;

import javax.microedition.lcdui.Font;

/**
 * The highlight font: the selected menu entry, titles, a list's head line.
 */
public final class TextCache extends TextFont {
	public TextCache() {
		// 16776960 is 0xFFFF00, yellow as 0xRRGGBB.
		super(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_MEDIUM), 16776960);
	}
}
