/*
 * Draws a title and a word-wrapped message inside a bordered panel, or over a centred image when
 * one is set. Layout 0 fills the screen above the 20 px bar; layout 1, from the three-argument
 * constructor, sizes the panel to the wrapped line count. scroll is added to the text's y. It is
 * lowered, moving the text up, while the last draw reported it scrollable, and raised back toward
 * zero by up input. After 20 updates without input, updateLogic scrolls the text on its own.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class MessageScreen extends GameWidget {
	private String message;
	private int top;
	private int bottom;
	public Image image;
	private String title;
	private int scroll = 0;
	private int scrollStep = 2;
	private boolean scrollable = false;
	/**
	 * Updates left before auto-scroll begins; every key, tap or drag sets it back to 20.
	 */
	private int idleTimer = 20;
	private int layout = 0;
	private int margin = 6;

	public MessageScreen() {
		// Uses layout 0 with no title or message.
		this.layoutText();
	}

	public MessageScreen(String title, String text) {
		this.title = title;
		this.message = text;
		this.layout = 0;
		this.layoutText();
	}

	public MessageScreen(String title, String text, int flags) {
		this.title = title;
		this.message = text;
		// The flags value is not read; this constructor only selects the sized panel layout.
		this.layout = 1;
		this.layoutText();
	}

	private void layoutText() {
		if (this.layout == 0) {
			this.top = 0;
			this.bottom = MainCanvas.screenHeight
					- 20;
		} else {
			TextFont font = TextUtil.wrapper;
			int lines = TextUtil.wrapLines(this.message,
					this.width - (this.margin << 1)).length;
			// Reserves the wrapped lines plus two line heights. For example, 4 lines at font
			// height 14 give 84, so on a 320 px screen top = (300 - 84) / 2 = 108 and bottom =
			// (300 + 84) / 2 + 14 = 206.
			int height = (lines + 2) * font.getHeight();
			this.top = (this.height - 20 - height) / 2;
			this.bottom = (this.height - 20 + height)
					/ 2 + font.getHeight();

			// Clamps a message taller than the screen to the area above the soft-key bar.
			if (this.top < 0) {
				this.top = 0;
			}
			if (this.bottom > MainCanvas.screenHeight
					- 20) {
				this.bottom = MainCanvas.screenHeight
						- 20;
			}
		}
	}

	public final void paintContent(Graphics g) {
		if (this.image == null) {
			// Fills the panel, then draws two nested borders 2 px apart.
			g.setColor(1332889);
			g.fillRect(0, this.top, MainCanvas.screenWidth, this.bottom
					- this.top);
			g.setColor(16633207);
			g.drawRect(0, this.top, MainCanvas.screenWidth - 1, this.bottom
					- this.top - 1);
			g.drawRect(2, this.top + 2, MainCanvas.screenWidth - 5,
					this.bottom - this.top - 5);
		} else {
			g.drawImage(this.image, this.width / 2, this.height / 2,
					Graphics.HCENTER | Graphics.VCENTER);
		}

		this.margin = 6;
		// Without a title the text starts one line height (minus 5) below the panel top; with a
		// title it starts two line heights down, leaving the first line for the title.
		if (this.title == null || this.title.length() <= 0) {
			g.setClip(this.margin, this.top + TextUtil.wrapper.getHeight() - 5,
					this.width - (this.margin << 1), this.bottom - this.top
							- TextUtil.wrapper.getHeight());
			// The boolean result becomes scrollable, which gates downward scrolling in
			// updateLogic, onKeyPressed and onPointerMove until the next paint.
			this.scrollable = TextUtil.drawWrapped(g, this.message,
					this.margin, this.top
							+ TextUtil.wrapper.getHeight() - 5 + this.scroll,
					this.width - (this.margin << 1), this.bottom
							- this.top
							- TextUtil.wrapper.getHeight() + 5 - this.scroll, 1);
		} else {
			TextUtil.textCache.drawText(g, this.title, this.width / 2,
					this.top + TextUtil.textCache.getHeight() - 5,
					Graphics.HCENTER);
			// Switches TextUtil's metrics to the wrapper font after the title was drawn with
			// textCache, before the body is wrapped.
			TextUtil.setMetrics(TextUtil.wrapper);
			g.setClip(this.margin, this.top
					+ (TextUtil.wrapper.getHeight() << 1) - 5, this.width
					- (this.margin << 1), this.bottom - this.top - 2
					* TextUtil.wrapper.getHeight());
			this.scrollable = TextUtil.drawWrapped(g, this.message,
					this.margin, this.top + (TextUtil.wrapper.getHeight() << 1)
							- 5 + this.scroll,
					this.width - (this.margin << 1), this.bottom - this.top - 2
							* TextUtil.wrapper.getHeight() + 5 - this.scroll, 1);
		}
		// Restores the full clip so later drawing of the overlay and soft keys is not cut to the
		// text box.
		g.setClip(0, 0, this.width, this.height);
	}

	public final void updateLogic() {
		if (this.idleTimer == 0 && this.scrollable) {
			// Auto-scroll moves 1 px per update (scrollStep / 2).
			this.scroll -= this.scrollStep / 2;
		}
		if (this.idleTimer > 0) {
			--this.idleTimer;
		}
	}

	public final void onKeyPressed(int keyCode) {
		// Key 12 moves the text back down only while scroll is negative; key 13 moves it up only
		// while scrollable.
		if (keyCode == 12) {
			this.idleTimer = 20;
			if (this.scroll < 0) {
				this.scroll += this.scrollStep;
			}
		} else if (keyCode == 13) {
			this.idleTimer = 20;
			if (this.scrollable) {
				this.scroll -= this.scrollStep;
			}
		}
		// The base handler still runs after scrolling, so soft keys work on this screen.
		super.onKeyPressed(keyCode);
	}

	/**
	 * Held keys repeat the press, giving continuous scrolling.
	 */
	public final void onKeyRepeated(int key) {
		this.onKeyPressed(key);
	}

	public final void onPointerPressed(int x, int y) {
		this.idleTimer = 20;
		super.onPointerPressed(x, y);
	}

	protected final void onPointerMove(int deltaY) {
		this.idleTimer = 20;
		if (deltaY > 0) {
			if (this.scroll < 0) {
				// Dragging down moves the text down, clamped at 0, e.g. scroll -5 with deltaY 2
				// gives -1, and with deltaY 4 gives 3, which is clamped to 0.
				this.scroll += this.scrollStep * deltaY;
				if (this.scroll > 0) {
					this.scroll = 0;
				}
			}
		} else if (this.scrollable) {
			// Dragging up moves the text by the drag distance times scrollStep, only while more
			// text remains.
			this.scroll -= this.scrollStep * -deltaY;
		}
	}

	public final void reset() {
		this.image = null;
		this.title = null;
		this.message = null;
		super.reset();
	}

	protected final void paintOverlay(Graphics g) {
	}
}
