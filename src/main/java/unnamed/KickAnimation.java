/*
 * Fixed twelve-frame, non-looping kick sequence with per-frame offsets and durations. It fires
 * onKick once when playback reaches frame 6. The superclass is always built non-looping, whatever
 * looping argument is passed. rewind lets both onFinish and onKick fire again.
 */
package unnamed;

import com.zendator.smsgame.main.Action;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public final class KickAnimation extends AnimationPlayer {
	public Action onKick;
	/**
	 * True until onKick has run; rewind sets it back so the next play triggers again.
	 */
	private boolean kickPending = true;

	public KickAnimation(int x, int y, boolean looping) {
		super(x, y, false);

		Image kickImages[] = new Image[12];
		try {
			for (int i = 0; i < kickImages.length; i++) {
				// Images are named r0 to r11. A failed load stops the loop, leaving that image and
				// the rest null, but the frames are still built.
				kickImages[i] = MainCanvas.loadImage("r" + String.valueOf(i));
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

		// position offsets
		int offsetsX[] = new int[12];
		offsetsX[2] = 7;
		offsetsX[3] = 14;
		offsetsX[4] = 20;
		offsetsX[5] = 22;
		offsetsX[6] = 29;
		offsetsX[7] = 33;
		offsetsX[8] = 36;
		offsetsX[9] = 40;
		offsetsX[10] = 42;
		offsetsX[11] = 42;

		int offsetsY[] = new int[12];
		offsetsY[3] = -1;
		offsetsY[4] = -1;
		offsetsY[5] = -1;
		offsetsY[6] = -1;
		offsetsY[7] = -7;
		offsetsY[8] = -3;
		offsetsY[9] = -4;
		offsetsY[10] = -6;
		offsetsY[11] = -6;

		int ticks[] = { 23, 4, 4, 4, 3, 3, 3, 4, 2, 4, 4, 4 };

		SpriteFrame frames[] = new SpriteFrame[kickImages.length];

		for (int i = 0; i < frames.length; i++) {
			// Each frame gets its table value minus one as its second argument, e.g. 22 for frame
			// 0 and 1 for frame 8.
			frames[i] = new SpriteFrame(kickImages[i], ticks[i] - 1, offsetsX[i], offsetsY[i]);
		}
		this.setFrames(frames);
	}

	public final void start() {
		System.out.println("Ronaldo start");
		super.start();
	}

	public final void rewind() {
		super.rewind();
		this.kickPending = true;
	}

	public final void paint(Graphics g) {
		super.paint(g);
		// Checked after super.paint has advanced the index, so it fires on the first paint that
		// shows frame 6.
		if (this.frameIndex == 6) {
			if (this.onKick != null && this.kickPending) {
				this.kickPending = false;
				this.onKick.perform();
			}
		}
	}
}
