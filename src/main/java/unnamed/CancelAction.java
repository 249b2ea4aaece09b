/*
 * Calls MainCanvas.clearScreens when performed; used as the exit dialog's cancel button.
 */
package unnamed;

import com.zendator.smsgame.main.Action;

final class CancelAction extends Action {
	CancelAction(ExitConfirmAction confirm) {
	}

	public final void perform() {
		MainCanvas.clearScreens();
	}
}
