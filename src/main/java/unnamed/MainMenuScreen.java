/*
 * Main menu that works in two phases. While started is 0 it shows only the gamescreen image; any
 * key except 18, or any tap, moves it on. After that it shows the menu background with five items
 * 25 px apart, drawing the selected one in a different font. Up and down keys wrap the selection,
 * and key 16 or a second tap on the selected item runs the Action at the same index. The
 * constructor releases music and effects, queues the open sound, and loads both images before
 * building the items.
 */
package unnamed;

import com.zendator.smsgame.main.Action;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public final class MainMenuScreen extends GameWidget {
	private int left;
	public Image background;
	private Image gameBackground;
	private String[] items;
	private Action[] actions;
	private int offset = 0;
	private int selected;
	private int top = 0;
	/**
	 * 0 until the first qualifying key or tap; it chooses the background image and whether items
	 * are drawn and accept input.
	 */
	private int started = 0;

	public MainMenuScreen() {
		try {
			BackgroundMusic.getInstance().release();
		} catch (Exception e) {

		}
		try {
			SoundEffect.getInstance().release();
		} catch (Exception e) {

		}
		SoundEffect.getInstance().load("open", true);
		SoundEffect.getInstance().enqueue();
		this.offset = 0;
		MainCanvas.soundOn = true;
		try {

			try {
				this.background = MainCanvas
						.loadImage("mainmenubg");
				MainCanvas.bgImage = this.background;
				this.gameBackground = MainCanvas
						.loadImage("gamescreen");
			} catch (Exception e) {
				e.printStackTrace();
			}

			this.items = new String[] { GameStrings.challengeStrings[0],
					GameStrings.trainingStrings[0],
					GameStrings.aboutStrings[0],
					GameStrings.chatOlaStrings[0],
					GameStrings.moreGamesStrings[0] };
			// actions is parallel to items: the Action at index i runs for item i.
			this.actions = new Action[this.items.length];
			this.actions[0] = new PromoInfoAction(this);
			this.actions[1] = new RandomToggleAction(this);
			this.actions[2] = new ListMenuAction(this);
			this.actions[3] = new ChatPageAction(this);
			this.actions[4] = new OpenWebsiteAction(this);

			// Centres the item block in the height above the 20 px soft-key bar, e.g. height 320:
			// (320 - 20 - 5 * 25) / 2 = 87.
			this.top = (this.height
					- 20 - this.items.length * 25) / 2;

			for (int i = 0; i < this.items.length; ++i) {
				TextUtil.textCache.stringWidth(this.items[i]);
			}
			this.left = this.width / 2;

			SoftKey exit = new SoftKey("Thoát",
					new ExitConfirmAction(this));
			this.rightKey = exit;
		} catch (Exception e) {
			System.out.println("em yeu anh");
		}
	}

	protected final void updateLogic() {

	}

	public final void paintContent(Graphics g) {

		// Before the menu has started, only the game background is shown.
		if (started == 0) {
			g.drawImage(gameBackground, this.width / 2, this.height / 2,
					Graphics.VCENTER | Graphics.HCENTER);
		} else {
			g.drawImage(background, this.width / 2, this.height / 2,
					Graphics.VCENTER | Graphics.HCENTER);
		}

	}

	protected final void paintOverlay(Graphics g) {
		if (started != 0) {
			for (int i = 0; i < this.items.length; ++i) {
				int y = this.top + i * 25;

				if (i != this.selected) {
					TextUtil.wrapper.drawText(g, this.items[i], this.left, y,
							Graphics.HCENTER);
				} else {
					TextUtil.textCache.drawText(g, this.items[i], this.left,
							y, Graphics.HCENTER);
				}
			}
		}

		// Drawn last in both phases, so the splash image sits over the background and the items.
		g.drawImage(MainCanvas.splashImage, 0, 0, 0);

	}

	private void activateSelected() {
		if (this.actions[this.selected] != null) {
			this.actions[this.selected].perform();
		}
		// Keys are reset after the action, whatever that action opened.
		MainCanvas.resetKeys();
	}

	public final void onKeyPressed(int keyCode) {
		super.onKeyPressed(keyCode);
		if (started == 0) {
			// Key 18 is the one key that does not leave the first phase; the press itself is
			// consumed either way.
			if (keyCode != 18) {
				this.started = 1;
			}
			return;
		}
		if (keyCode == 12 || keyCode == 14) {
			// Adding the length before the modulo keeps the result non-negative, e.g. selected 0
			// with 5 items gives (0 - 1 + 5) % 5 = 4.
			this.selected = (this.selected - 1 + this.items.length)
					% this.items.length;
		} else if (keyCode == 13 || keyCode == 15) {
			this.selected = (this.selected + 1) % this.items.length;
		} else if (keyCode == 16) {
			this.activateSelected();
		}
	}

	public final void onPointerPressed(int x, int y) {
		if (started == 0) {
			this.started = 1;
			return;
		}
		super.onPointerPressed(x, y);
		// Only taps strictly inside the item block count; with top 87, y 112 maps to item (112 -
		// 87) / 25 = 1.
		if (y <= this.top || y >= this.top + this.items.length * 25) {
			return;
		}
		int item = (y - this.top) / 25;
		// The first tap on an item selects it; a second tap on the same item activates it.
		if (item != this.selected) {
			this.selected = item;
		} else {
			this.activateSelected();
		}
	}

	/**
	 * Drops the images, items and actions before the base reset; the screen cannot be painted or
	 * clicked afterwards without rebuilding.
	 */
	public final void reset() {
		this.background = null;
		this.gameBackground = null;
		this.items = null;
		this.actions = null;
		super.reset();
	}
}
