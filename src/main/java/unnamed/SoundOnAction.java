/*
 * Turns sound on globally and replaces the owner's right soft key with the button for turning it
 * off again.
 */
package unnamed;

import com.zendator.smsgame.main.Action;

final class SoundOnAction extends Action {
	private SoundOptions owner;

	SoundOnAction(SoundOptions owner) {
		this.owner = owner;
	}

	public final void perform() {
		Settings.soundEnabled = true;
		this.owner.rightKey = SoundOptions.getOffButton(this.owner);
	}
}
