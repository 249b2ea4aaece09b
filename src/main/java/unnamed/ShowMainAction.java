/*
 * Clears the screens through MainCanvas.clearScreens when performed.
 */
package unnamed;

import com.zendator.smsgame.main.Action;

final class ShowMainAction extends Action {
	ShowMainAction(MainCanvas canvas) {
	}

	public final void perform() {
		MainCanvas.clearScreens();
	}
}
