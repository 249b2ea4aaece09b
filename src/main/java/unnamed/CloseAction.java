package unnamed;

import com.zendator.smsgame.main.GameCanvas2;

final class CloseAction extends GameCanvas2 {
	CloseAction(ListMenuAction listMenuAction) {
	}

	public final void perform() {
		// Clears every pushed screen, not only the topmost one.
		MainCanvas.clearScreens();
	}
}
