/*
 * Plays a sequence of SpriteFrame objects at one shared position, moving to the next frame during
 * paint once the current frame's tick count reaches its duration. setFrames must come before paint
 * or rewind is useful: it records the frame count and pushes x and y into every frame, and setX
 * and setY keep the frames in step afterwards. Until start() is called, paint draws without
 * advancing. rewind() stops playback, returns to frame 0 and lets onFinish fire again.
 */
package unnamed;

import com.zendator.smsgame.main.Action;

import javax.microedition.lcdui.Graphics;

public class AnimationPlayer {
	private SpriteFrame frames[];
	/**
	 * Protected so subclasses can react to the frame being shown; paint keeps it in
	 * 0..frameCount-1 by wrapping or by holding at the last frame.
	 */
	protected int frameIndex;
	private boolean running = false;
	private boolean looping = false;
	private int frameCount;
	private boolean finished = false;
	private int x;
	private int y;
	public Action onFinish = null;
	/**
	 * Makes onFinish fire once per rewind. A non-looping player keeps replaying its last frame's
	 * ticks, so without this guard the callback would run on every cycle.
	 */
	private boolean finishNotified = false;

	public AnimationPlayer(int x, int y, boolean looping) {
		this.x = x;
		this.y = y;
		this.looping = looping;
	}

	public void paint(Graphics g) {
		if (this.frames != null && this.frames.length > 0) {
			this.frames[this.frameIndex].draw(g);

			// SpriteFrame.draw counted a tick. Until start() (and again after rewind()), that tick
			// is taken back and the frame holds.
			if (!this.running) {
				this.frames[this.frameIndex].setTick(this.frames[this.frameIndex].getTick() - 1);
			}

			if (this.frames[this.frameIndex].getTick() >= this.frames[this.frameIndex].getDuration()) {
				// The finish check runs before the index moves, so it sees the last frame just as
				// that frame completes; with 3 frames it fires when frame 2 reaches its duration.
				if (this.frameIndex == this.frames.length - 1 && onFinish != null
						&& !finishNotified) {
					finishNotified = true;
					onFinish.perform();
				}
				this.frames[this.frameIndex].reset();

				if (this.looping) {
					// Looping wraps after the last frame, e.g. index 2 of 3 goes to 0; non-looping
					// playback holds on the last index.
					this.frameIndex = (this.frameIndex + 1) % this.frameCount;
				} else if (this.frameIndex < this.frameCount - 1) {
					this.frameIndex++;
				}
			}
		}
	}

	public void start() {
		this.running = true;
	}

	public void rewind() {
		this.finishNotified = false;
		this.running = false;

		this.frameIndex = 0;
		for (int i = 0; i < this.frames.length; i++) {
			this.frames[i].reset();
		}
	}

	public final SpriteFrame[] getFrames() {
		return this.frames;
	}

	public final void setFrames(SpriteFrame frames[]) {
		this.frameCount = frames.length;
		this.frames = frames;

		for (int i = 0; i < frames.length; ++i) {
			this.frames[i].setX(this.x);
			this.frames[i].setY(this.y);
		}
	}

	public final int getX() {
		return x;
	}

	public final void setX(int x) {
		this.x = x;

		if (this.frames != null) {
			for (int i = 0; i < this.frames.length; ++i) {
				this.frames[i].setX(x);
			}
		}
	}

	public final int getY() {
		return y;
	}

	public final void setY(int y) {
		this.y = y;

		if (this.frames != null) {
			for (int i = 0; i < this.frames.length; ++i) {
				this.frames[i].setY(y);
			}
		}
	}
}
