/*
 * Shows a two-button dialog asking whether to leave the game, with OK wired to ExitAction and the
 * other button to CancelAction.
 */
package unnamed;

import com.zendator.smsgame.main.Action;

final class ExitConfirmAction extends Action {
	ExitConfirmAction(GameWidget owner) {
	}

	public final void perform() {
		MainCanvas.showTwoButtonDialog("Thông báo",
				"Bạn có muốn thoát khỏi trò chơi không?",
				"OK", new ExitAction(this), "Không", new CancelAction(this), 1);
	}
}
