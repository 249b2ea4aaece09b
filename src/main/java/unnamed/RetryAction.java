/*
 * Closes screens through MainCanvas.clearScreens; SmsManager uses it as the button on its
 * invalid-message dialog.
 */
package unnamed;

import com.zendator.smsgame.main.Action;

final class RetryAction extends Action {
	RetryAction(SmsManager manager) {
	}

	public final void perform() {
		MainCanvas.clearScreens();
	}
}
