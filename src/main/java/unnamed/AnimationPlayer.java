package unnamed;

import com.zendator.smsgame.main.Action;

import javax.microedition.lcdui.Graphics;

public class AnimationPlayer {
	private SpriteFrame frames[];
	protected int frameIndex;
	private boolean paused = false;
	private boolean looping = false;
	private int frameCount;
	private boolean finished = false;
	private int speed;
	private int delay;
	public Action onFinish = null;
	private boolean finishNotified = false;

	public AnimationPlayer(int speed, int delay, boolean looping) {
		this.speed = speed;
		this.delay = delay;
		this.looping = looping;
	}

	public void paint(Graphics g) {
		if (this.frames != null && this.frames.length > 0) {
			this.frames[this.frameIndex].draw(g);

			// SpriteFrame.draw counted a tick. Until pause() starts the animation (restart() stops
			// it again), that tick is taken back and the frame holds.
			if (!this.paused) {
				this.frames[this.frameIndex].setTick(this.frames[this.frameIndex].getTick() - 1);
			}

			if (this.frames[this.frameIndex].getTick() >= this.frames[this.frameIndex].getIndex()) {
				if (this.frameIndex == this.frames.length - 1 && onFinish != null
						&& !finishNotified) {
					finishNotified = true;
					onFinish.perform();
				}
				this.frames[this.frameIndex].reset();

				if (this.looping) {
					this.frameIndex = (this.frameIndex + 1) % this.frameCount;
				} else if (this.frameIndex < this.frameCount - 1) {
					this.frameIndex++;
				}
			}
		}
	}

	public void pause() {
		this.paused = true;
	}

	public void restart() {
		this.finishNotified = false;
		this.paused = false;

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
			this.frames[i].setX(this.speed);
			this.frames[i].setY(this.delay);
		}
	}

	public final int getSpeed() {
		return speed;
	}

	public final void setSpeed(int speed) {
		this.speed = speed;

		if (this.frames != null) {
			for (int i = 0; i < this.frames.length; ++i) {
				this.frames[i].setX(speed);
			}
		}
	}

	public final int getDelay() {
		return delay;
	}

	public final void setDelay(int delay) {
		this.delay = delay;

		if (this.frames != null) {
			for (int i = 0; i < this.frames.length; ++i) {
				this.frames[i].setY(delay);
			}
		}
	}
}
