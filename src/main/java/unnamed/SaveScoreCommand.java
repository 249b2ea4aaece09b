package unnamed;

import com.zendator.smsgame.main.GameCanvas2;

final class SaveScoreCommand extends GameCanvas2 {
	private SoundOptions options;

	SaveScoreCommand(SoundOptions options) {
		this.options = options;
	}

	public final void perform() {
		// Keeps the chosen volume, then opens the main menu.
		Settings.volume = SoundOptions.getVolume(this.options);
		MainCanvas.switchScene(new MainMenuScreen());
	}
}
