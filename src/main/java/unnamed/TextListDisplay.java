/*
 * Draws a list of strings 15 px apart. The first line uses the highlight font on a filled bar, the
 * rest the normal font, and drawing stops once y passes the viewport's bottom. The constructor
 * does not use its highlightFirst and alignment arguments: centered is always true and alignment
 * always 1. setCurrent must run before paint, which reads the viewport, and sets contentHeight to
 * the line count times 15.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

public final class TextListDisplay extends Screen {
	private String[] lines;
	private String title;
	private boolean centered;
	private int alignment;
	private TextFont normalFont;
	private TextFont highlightFont;

	public TextListDisplay(String[] items, boolean highlightFirst,
			int alignment) {
		this.title = null;
		this.lines = items;
		this.centered = true;
		this.alignment = 1;
		this.normalFont = TextUtil.wrapper;
		this.highlightFont = TextUtil.textCache;
	}

	public final void setCurrent(Viewport v) {
		super.setCurrent(v);

		if (this.lines != null) {
			this.contentHeight = 0;
			if (this.lines != null) {
				// Each line takes 15 px, so 6 lines give a content height of 90.
				this.contentHeight = this.lines.length * 15;
			}
			this.title = null;
		}
	}

	public final void paint(Graphics g, int x, int y) {
		if (this.lines != null) {
			int topX = 0;
			int bottomY = this.current.top + this.current.height;
			if (this.centered) {
				switch (this.alignment) {
				case 1:
					// Alignment 1 anchors the text at the viewport's horizontal middle and 2 at
					// its right edge; other values keep x.
					x += this.current.width / 2;
					break;
				case 2:
					x += this.current.width;
					break;
				default:
					break;
				}
				// Starting the loop at index 1 skips the first line, which is drawn here with the
				// highlight.
				topX = 1; // Begin list at second item
				g.setColor(41377);

				int w = this.highlightFont.stringWidth(this.lines[0]);
				switch (this.alignment) {
				case 1:
					// The bar matches the first line's width and is 16 px tall from 2 px above y;
					// for example, w 60 at x 120 spans 90 to 150.
					g.fillRect(x - w / 2, y - 2, w, 16);
					break;
				case 2:
					g.fillRect(x - w, y - 2, w, 16);
					break;
				default:
					g.fillRect(x, y - 2, w, 16);
					break;
				}
				this.highlightFont.drawText(g, this.lines[0], x, y,
						this.alignment);
				y += 15;
			}
			// Lines whose y would fall past the viewport's bottom are not drawn.
			for (int i = topX; i < this.lines.length && y <= bottomY; ++i) {
				this.normalFont
						.drawText(g, this.lines[i], x, y, this.alignment);
				y += 15;
			}
		}
	}
}
