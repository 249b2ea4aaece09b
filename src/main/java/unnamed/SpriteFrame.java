package unnamed;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * One frame of an AnimationPlayer: an image drawn at the player's position plus its own offset,
 * for a number of ticks. Each draw counts one tick.
 */
public final class SpriteFrame {
	private Image image;
	private int duration;
	private int dx;
	private int dy;
	private int x;
	private int y;
	/**
	 * Counted up by draw and cleared by reset. The owning player sets x and y before drawing.
	 */
	private int tick = 0;

	public SpriteFrame(Image image, int duration, int dx, int dy) {
		this.image = image;
		this.duration = duration;
		this.dx = dx;
		this.dy = dy;
	}

	public final Image getImage() {
		return this.image;
	}

	public final void setX(int x) {
		this.x = x;
	}

	public final void setY(int y) {
		this.y = y;
	}

	public final int getDuration() {
		return this.duration;
	}

	public final int getTick() {
		return this.tick;
	}

	public final void setTick(int tick) {
		this.tick = tick;
	}

	public final void reset() {
		this.tick = 0;
	}

	public final void draw(Graphics g) {
		// Offsets are relative to x and y, so one frame table serves any start position.
		g.drawImage(this.image, this.x + this.dx, this.y + this.dy, Graphics.TOP | Graphics.LEFT);
		++this.tick;
	}
}
