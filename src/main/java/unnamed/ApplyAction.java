/*
 * When performed, queues its MenuItem on the SmsSender and then closes the top screen.
 */
package unnamed;

import com.zendator.smsgame.main.Action;

final class ApplyAction extends Action {
	private SmsSender owner;
	private final MenuItem command;

	ApplyAction(SmsSender owner, MenuItem command) {
		this.owner = owner;
		this.command = command;
	}

	public final void perform() {
		this.owner.enqueue(this.command);
		MainCanvas.popScreen();
	}
}
