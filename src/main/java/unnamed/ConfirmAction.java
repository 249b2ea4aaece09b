package unnamed;

import com.zendator.smsgame.main.GameCanvas2;

final class ConfirmAction extends GameCanvas2 {
	private final GameCanvas2 next;

	ConfirmAction(ConfirmWrapperAction wrapper, GameCanvas2 next) {
		this.next = next;
	}

	public final void perform() {
		MainCanvas.clearScreens();
		this.next.perform();
	}
}
