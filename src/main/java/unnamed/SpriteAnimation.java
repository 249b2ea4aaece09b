package unnamed;

import com.zendator.smsgame.main.Action;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * The other side's kicker: KickAnimation's run-up and ticks with its own images, running in from
 * the right.
 */
public final class SpriteAnimation extends AnimationPlayer {
	public Action onKick;
	private boolean kickPending = true;

	public SpriteAnimation(int x, int y, boolean looping) {
		// The looping argument is not passed on: the kicker always plays once.
		super(x, y, false);

		Image kickImages[] = new Image[12];
		try {
			for (int i = 0; i < kickImages.length; i++) {
				// Images m0 to m11, one per frame. A failed load stops the loop, leaves the rest
				// null and is only printed.
				kickImages[i] = MainCanvas.loadImage("m" + String.valueOf(i));
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

		// KickAnimation's offsets with X mirrored
		int offsetsX[] = { 0, 0, -7, -14, -20, -22, -29, -33, -36, -40, -42, -42 };
		int offsetsY[] = { 0, 0, 0, -1, -1, -1, -1, -7, -3, -4, -6, -6 };
		int ticks[] = { 23, 4, 4, 4, 3, 3, 3, 4, 2, 4, 4, 4 };

		SpriteFrame frames[] = new SpriteFrame[kickImages.length];
		for (int i = 0; i < frames.length; i++) {
			// Durations are one less than the table. Frames 0-5 then last 22+3+3+3+2+2 = 35 ticks,
			// so the kick at frame 6 comes on the 35th paint after start.
			frames[i] = new SpriteFrame(kickImages[i], ticks[i] - 1, offsetsX[i], offsetsY[i]);
		}
		this.setFrames(frames);
	}

	public final void rewind() {
		super.rewind();
		this.kickPending = true;
	}

	public final void paint(Graphics g) {
		super.paint(g);
		// Frame 6 is the kick: onKick runs once after each rewind.
		if (this.frameIndex == 6 && this.onKick != null && this.kickPending) {
			// Cleared before perform, so an action that rewinds re-arms the next kick.
			this.kickPending = false;
			this.onKick.perform();
		}
	}
}
