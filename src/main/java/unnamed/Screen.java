/*
 * Base screen holding the Viewport that subclasses measure and draw against; paint does nothing
 * here.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

public class Screen extends BaseScreen {
	protected Viewport current;

	public void setCurrent(Viewport v) {
		this.current = v;
	}

	public void paint(Graphics g, int x, int y) {
	}
}
