/*
 * Sound settings scene with a volume bar from 0 to 100, minus and plus marks, and a speaker image
 * above. The image's left or right 100-pixel frame shows sound on or off. Keys move the volume in
 * steps of 5, a tap on the bar sets it directly, and taps on the marks set the same key slots the
 * keys use. Static accessors expose the volume and both buttons to other classes in the package.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public final class SoundOptions extends GameWidget {
	/**
	 * Also the fill width in pixels of the bar drawn in paintOverlay.
	 */
	private int volume = 90;
	private Image soundImage;
	private SoftKey offButton;
	private SoftKey onButton;

	public SoundOptions() {
		try {
			this.soundImage = Image.createImage("/graphics/sound.png");
		} catch (Exception e) {
			e.printStackTrace();
		}

		this.centerKey = new SoftKey(GameStrings.selectStrings[0],
				new SaveVolumeAction(this));
		this.offButton = new SoftKey(Strings.offOnLabels[0],
				new SoundOffAction(this));
		this.onButton = new SoftKey(Strings.onOffLabels[0],
				new SoundOnAction(this));
		// The right key starts as the off button; onButton is only reachable through getOnButton.
		this.rightKey = this.offButton;
	}

	public final void onKeyPressed(int keyCode) {
		super.onKeyPressed(keyCode);
		// Codes 14, 4, 13 and 8 lower the volume and 15, 6, 12 and 2 raise it, only while sound is
		// enabled. The bounds keep it in 0 to 100: from 5 a step reaches 0, at 0 to 4 it stops,
		// and 95 steps to 100 while 96 or more does not.
		if (keyCode == 14 || keyCode == 4 || keyCode == 13 || keyCode == 8) {
			if (Settings.soundEnabled && this.volume > 4) {
				this.volume -= 5;
			}
		} else if ((keyCode == 15 || keyCode == 6 || keyCode == 12 || keyCode == 2)
				&& Settings.soundEnabled && this.volume < 96) {
			this.volume += 5;
		}

	}

	protected final void updateLogic() {
	}

	public final void onPointerPressed(int x, int y) {
		super.onPointerPressed(x, y);
		// The hit band is 18 pixels tall, matching the bar row paintOverlay draws. For a 240 x 320
		// screen and a 100-pixel image, y must lie strictly between 215 and 233. There the minus
		// zone is x 61 to 69, the plus zone x 174 to 182, and x 70 to 173 sets volume to x - 70,
		// clamping 173's 103 to 100.
		int ry1 = this.height / 2 + this.soundImage.getHeight() / 2 + 5;
		int ry2 = ry1 + 18;
		int rx1 = (this.width - 100) / 2 - 10;
		int rx2 = rx1 + 10;
		if (y > ry1 && y < ry2) {
			if (x > rx1 && x < rx2) {
				// Key code 14 is one of the codes onKeyPressed treats as lowering the volume.
				MainCanvas.keysPressed[14] = true;
			} else if (x > rx1 + 113 && x < rx2 + 113) {
				MainCanvas.keysPressed[15] = true;

				System.out.println("kekek");
			} else if (x >= rx2 && x <= rx1 + 113) {
				// Unlike the keys, a tap sets the volume even when sound is disabled.
				this.volume = x - rx2;
				if (this.volume > 100) {
					this.volume = 100;
				}

				if (this.volume < 0) {
					this.volume = 0;
				}
			}
		}

	}

	public final void paintContent(Graphics graphics) {
		graphics.setColor(0);
		graphics.fillRect(0, 0, this.width, this.height);
	}

	protected final void paintOverlay(Graphics graphics) {
		int ryc = this.height / 2 + this.soundImage.getHeight() / 2 + 5;
		int rxc = (this.width - 100) / 2;
		// The bar's left edge rxc equals rx2 in onPointerPressed, so a tap n pixels into the bar
		// becomes volume n.
		TextUtil.textCache.drawText(graphics, "-", rxc - 2, ryc, 2);
		TextUtil.textCache.drawText(graphics, "+", rxc + 103, ryc, 0);
		graphics.setColor(255);
		graphics.drawRect(rxc - 1, ryc, 101, 10);
		if (Settings.soundEnabled) {
			// The image holds two 100 x 100 frames side by side; the left one, centred on the
			// point by anchor 3, is shown while sound is enabled.
			graphics.drawRegion(this.soundImage, 0, 0, 100, 100, 0,
					this.width / 2, this.height / 2 - 5, 3);
			graphics.setColor(6998052);
			// Fill width equals the volume, so 100 fills the inside of the frame drawn just above.
			graphics.fillRect(rxc, ryc + 1, this.volume, 9);
		} else {
			graphics.drawRegion(this.soundImage, 100, 0, 100, 100, 0,
					this.width / 2, this.height / 2 - 5, 3);
		}

	}

	/**
	 * Static accessors let other classes in the package read this private state.
	 */
	static int getVolume(SoundOptions options) {
		return options.volume;
	}

	static SoftKey getOnButton(SoundOptions options) {
		return options.onButton;
	}

	static SoftKey getOffButton(SoundOptions options) {
		return options.offButton;
	}
}
