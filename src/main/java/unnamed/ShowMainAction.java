package unnamed;

import com.zendator.smsgame.main.GameCanvas2;

final class ShowMainAction extends GameCanvas2 {
	ShowMainAction(MainCanvas canvas) {
	}

	public final void perform() {
		MainCanvas.clearScreens();
	}
}
