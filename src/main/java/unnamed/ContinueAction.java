package unnamed;

import com.zendator.smsgame.main.GameCanvas2;

final class ContinueAction extends GameCanvas2 {
	ContinueAction(SmsSender sender) {
	}

	public final void perform() {
		MainCanvas.clearScreens();
	}
}
