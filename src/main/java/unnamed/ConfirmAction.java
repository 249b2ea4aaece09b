/*
 * Runs when the notice dialog from ConfirmWrapperAction is confirmed: clears the screens, then
 * performs the Action it wraps.
 */
package unnamed;

import com.zendator.smsgame.main.Action;

final class ConfirmAction extends Action {
	private final Action next;

	ConfirmAction(ConfirmWrapperAction wrapper, Action next) {
		this.next = next;
	}

	public final void perform() {
		MainCanvas.clearScreens();
		this.next.perform();
	}
}
