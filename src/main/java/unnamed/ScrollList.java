/*
 * A titled list of items painted one under another in a clipped area between the title and the 20
 * px soft-key bar, over a centred icon. Each paint measures the list's full height. Keys 12 and 13
 * and pointer drags feed onPointerMove, which clamps the scroll offset using that measured height.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * A titled list of Screens, one under another over the icon image, scrolled with up/down and
 * drags.
 */
public final class ScrollList extends GameWidget {
	public Image icon;
	private String title;
	private Screen[] items;
	private Viewport viewport;
	private int scroll = 0;
	private int listHeight = 0;

	public ScrollList(String title, Screen[] items) {
		this.title = title;
		this.items = items;
		// The viewport starts 8 px below the title font's height and ends where the soft-key bar
		// begins.
		int top = TextUtil.textCache.getHeight() + 8;
		this.viewport = new Viewport(top, this.width, this.height - 20 - top);
	}

	protected final void paintContent(Graphics g) {
		g.setColor(0);
		g.fillRect(0, 0, this.width, this.height);
		if (this.icon != null) {
			g.drawImage(this.icon, this.width / 2, this.height / 2, Graphics.HCENTER | Graphics.VCENTER);
		}
		TextUtil.textCache.drawText(g, this.title, this.width / 2, 4, 1);
		g.setClip(0, this.viewport.top, this.width, this.viewport.height);
		// scroll is 0 or negative, so items start at the viewport top and move up as the list
		// scrolls.
		int y = this.viewport.top + this.scroll;
		for (int i = 0; i < this.items.length; ++i) {
			this.items[i].setCurrent(this.viewport);
			this.items[i].paint(g, 0, y);
			y += this.items[i].contentHeight + 10;
		}
		// The height is measured while painting, 10 px gap included after each item: items 50 and
		// 30 tall give 60 + 40 = 100. onPointerMove uses the value from the last paint.
		this.listHeight = y - this.scroll - this.viewport.top;
		// The full clip comes back so that GameWidget.paint can draw the soft-key bar after this.
		g.setClip(0, 0, this.width, this.height);
	}

	protected final void paintOverlay(Graphics g) {
	}

	protected final void updateLogic() {
	}

	public final void onKeyPressed(int keyCode) {
		super.onKeyPressed(keyCode);
		// Each step is 15 px: key 12 moves the content down and key 13 moves it up.
		if (keyCode == 12) {
			this.onPointerMove(15);
		} else if (keyCode == 13) {
			this.onPointerMove(-15);
		}
	}

	/**
	 * Moves the list by deltaY, no further than its first line down and its last line up.
	 */
	protected final void onPointerMove(int deltaY) {
		this.scroll += deltaY;
		// The lower bound comes first, so a list shorter than the viewport (a positive bound) ends
		// at 0. For example, a 200 px viewport and a 300 px list stop at -100.
		if (this.scroll < this.viewport.height - this.listHeight) {
			this.scroll = this.viewport.height - this.listHeight;
		}
		if (this.scroll > 0) {
			this.scroll = 0;
		}
	}
}
