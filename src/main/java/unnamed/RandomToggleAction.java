package unnamed;

import com.zendator.smsgame.main.GameCanvas2;

final class RandomToggleAction extends GameCanvas2 {
	RandomToggleAction(MainMenuScreen mainMenuScreen) {
	}

	public final void perform() {
		// Roughly two calls in three pass true, depending on the clock millisecond count modulo 3.
		MainCanvas.showSplash(System.currentTimeMillis() % 3L != 0L, true);
	}
}
