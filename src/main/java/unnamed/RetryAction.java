package unnamed;

import com.zendator.smsgame.main.GameCanvas2;

final class RetryAction extends GameCanvas2 {
	RetryAction(SmsManager manager) {
	}

	public final void perform() {
		MainCanvas.clearScreens();
	}
}
