package unnamed;

import com.zendator.smsgame.main.GameCanvas2;

final class ResultCallback extends GameCanvas2 {
	ResultCallback(ChooseLevelAction action) {
	}

	public final void perform() {
		// The prize claim has been sent and confirmed: back to the main menu.
		MainCanvas.switchScene(new MainMenuScreen());
	}
}
