/*
 * Defers an Action behind a notice dialog. Performing this shows the SMS confirmation text with a
 * single OK label wired to a ConfirmAction that runs the deferred Action.
 */
package unnamed;

import com.zendator.smsgame.main.Action;

final class ConfirmWrapperAction extends Action {
	private final Action next;

	ConfirmWrapperAction(Action next) {
		this.next = next;
	}

	public final void perform() {
		MainCanvas.showDialog(GameStrings.noticeStrings[0],
				GameStrings.smsConfirmStrings[0],
				GameStrings.okStrings[0],
				new ConfirmAction(this, this.next), 1);
	}

}
