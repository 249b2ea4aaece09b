package unnamed;

import com.zendator.smsgame.main.GameCanvas2;

final class CancelAction extends GameCanvas2 {
	CancelAction(ExitConfirmAction confirm) {
	}

	public final void perform() {
		MainCanvas.clearScreens();
	}
}
