package unnamed;

import javax.microedition.lcdui.Font;

/**
 * The plain font of menus, messages and soft keys.
 */
public final class TextWrapper extends TextFont {
	public TextWrapper() {
		// 16777215 is 0xFFFFFF, white as 0xRRGGBB.
		super(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_MEDIUM), 16777215);
	}
}
