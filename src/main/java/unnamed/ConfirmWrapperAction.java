package unnamed;

import com.zendator.smsgame.main.GameCanvas2;

final class ConfirmWrapperAction extends GameCanvas2 {
	private final GameCanvas2 next;

	ConfirmWrapperAction(GameCanvas2 next) {
		this.next = next;
	}

	public final void perform() {
		MainCanvas.showDialog(GameStrings.noticeStrings[0],
				GameStrings.smsConfirmStrings[0],
				GameStrings.okStrings[0],
				new ConfirmAction(this, this.next), 1);
	}

}
