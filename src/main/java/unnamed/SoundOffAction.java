/*
 * Turns sound off globally and replaces the owner's right soft key with the button for turning it
 * back on.
 */
package unnamed;

import com.zendator.smsgame.main.Action;

final class SoundOffAction extends Action {
	private SoundOptions owner;

	SoundOffAction(SoundOptions owner) {
		this.owner = owner;
	}

	public final void perform() {
		Settings.soundEnabled = false;
		this.owner.rightKey = SoundOptions.getOnButton(this.owner);
	}
}
