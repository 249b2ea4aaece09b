/*
 * Closes screens through MainCanvas.clearScreens when performed.
 */
package unnamed;

import com.zendator.smsgame.main.Action;

final class ContinueAction extends Action {
	ContinueAction(SmsSender sender) {
	}

	public final void perform() {
		MainCanvas.clearScreens();
	}
}
