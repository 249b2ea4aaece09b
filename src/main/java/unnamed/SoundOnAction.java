package unnamed;

import com.zendator.smsgame.main.GameCanvas2;

final class SoundOnAction extends GameCanvas2 {
	private SoundOptions owner;

	SoundOnAction(SoundOptions owner) {
		this.owner = owner;
	}

	public final void perform() {
		Settings.soundEnabled = true;
		this.owner.rightKey = SoundOptions.getMinusButton(this.owner);
	}
}
