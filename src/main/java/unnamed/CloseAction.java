/*
 * Calls MainCanvas.clearScreens to close pushed screens such as the credits list; the constructor
 * argument is ignored.
 */
package unnamed;

import com.zendator.smsgame.main.Action;

final class CloseAction extends Action {
	CloseAction(ListMenuAction listMenuAction) {
	}

	public final void perform() {
		MainCanvas.clearScreens();
	}
}
