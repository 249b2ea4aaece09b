package unnamed;

import com.zendator.smsgame.main.Action;

final class SaveVolumeAction extends Action {
	private SoundOptions options;

	SaveVolumeAction(SoundOptions options) {
		this.options = options;
	}

	public final void perform() {
		// Keeps the chosen volume, then opens the main menu.
		Settings.volume = SoundOptions.getVolume(this.options);
		MainCanvas.switchScene(new MainMenuScreen());
	}
}
