package unnamed;

import javax.microedition.lcdui.Graphics;

/**
 * Base of every scene and screen: the logical screen size, the soft keys in the bottom 20 px bar,
 * and the keys and taps that MainCanvas hands on.
 */
public abstract class GameWidget {
	protected int width = MainCanvas.screenWidth;
	protected int height = MainCanvas.screenHeight;
	public SoftKey leftKey;
	public SoftKey rightKey;
	public SoftKey centerKey;
	/**
	 * Keeps the last pointer y, so each drag reports only the move since the previous event.
	 */
	private int pointerY;

	public void paint(Graphics g) {
		this.paintContent(g);
		this.paintOverlay(g);
		g.setColor(0);
		g.fillRect(0, this.height - 20, this.width, 20);
		// Centres the labels vertically in the 20 px bar, 2 px in from each side.
		int y = this.height - 10 - TextUtil.wrapper.getHeight() / 2;
		if (this.leftKey != null) {
			TextUtil.wrapper.drawText(g, this.leftKey.label, 2, y, 0);
		}
		if (this.centerKey != null) {
			TextUtil.wrapper.drawText(g, this.centerKey.label, this.width / 2, y, 1);
		}
		if (this.rightKey != null) {
			TextUtil.wrapper.drawText(g, this.rightKey.label, this.width - 2, y, 2);
		}
	}

	/**
	 * Hands each key flagged in MainCanvas.keysPressed to onKeyPressed once, then runs the logic of
	 * the frame.
	 */
	public void update() {
		for (int i = 0; i < MainCanvas.keysPressed.length; ++i) {
			if (MainCanvas.keysPressed[i]) {
				// The flag is cleared before the handler runs, so each press is handled only once.
				MainCanvas.keysPressed[i] = false;
				this.onKeyPressed(i);
			}
		}
		this.updateLogic();
	}

	public void onKeyPressed(int keyCode) {
		if (keyCode == 17) {
			perform(this.leftKey);
		} else if (keyCode == 18) {
			perform(this.rightKey);
		} else if (keyCode == 16) {
			perform(this.centerKey);
		}
	}

	/**
	 * A tap in the bottom 20 px runs the soft key under it: left, centre or right third.
	 */
	public void onPointerPressed(int x, int y) {
		this.pointerY = y;
		// Taps above the bar only set pointerY here; subclasses may handle them.
		if (y >= this.height - 20) {
			if (x < this.width / 3) {
				perform(this.leftKey);
			} else if (x < this.width * 2 / 3) {
				perform(this.centerKey);
			} else {
				perform(this.rightKey);
			}
		}
	}

	public void onPointerDragged(int x, int y) {
		this.onPointerMove(y - this.pointerY);
		this.pointerY = y;
	}

	protected void onPointerMove(int deltaY) {
	}

	/**
	 * Lets go of the soft keys; subclasses let go of their own resources and call this.
	 */
	public void reset() {
		this.leftKey = null;
		this.rightKey = null;
		this.centerKey = null;
	}

	private static void perform(SoftKey key) {
		// A key with a label but no action is drawn and does nothing.
		if (key != null && key.action != null) {
			key.action.perform();
		}
	}

	protected abstract void paintContent(Graphics g);

	protected abstract void paintOverlay(Graphics g);

	protected abstract void updateLogic();
}
