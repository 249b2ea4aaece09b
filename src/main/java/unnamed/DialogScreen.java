/*
 * Message screen in the panel layout that maps up to three labels to soft keys. Index 0 becomes
 * the left key, 1 the right and 2 the centre, each paired with the Action at the same index in
 * actionListeners.
 */
package unnamed;

import com.zendator.smsgame.main.Action;

public final class DialogScreen extends MessageScreen {
	public DialogScreen(String title, String text, String[] actions,
			Action[] actionListeners, int maxActions) {
		super(title, text, 1);
		if (actions != null && actions.length > 0) {
			this.leftKey = new SoftKey(actions[0], actionListeners[0]);
		}

		if (actions != null && actions.length > 1) {
			this.rightKey = new SoftKey(actions[1], actionListeners[1]);
		}

		if (actions != null && actions.length > 2) {
			this.centerKey = new SoftKey(actions[2], actionListeners[2]);
		}
	}
}
