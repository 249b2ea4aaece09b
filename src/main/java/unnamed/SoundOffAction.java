package unnamed;

import com.zendator.smsgame.main.GameCanvas2;

final class SoundOffAction extends GameCanvas2 {
	private SoundOptions owner;

	SoundOffAction(SoundOptions owner) {
		this.owner = owner;
	}

	public final void perform() {
		Settings.soundEnabled = false;
		this.owner.rightKey = SoundOptions.getPlusButton(this.owner);
	}
}
