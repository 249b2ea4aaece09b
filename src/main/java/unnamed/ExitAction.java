/*
 * Ends the application by calling notifyDestroyed on the shared GameMIDlet instance when
 * performed.
 */
package unnamed;

import com.zendator.smsgame.main.Action;
import com.zendator.smsgame.main.GameMIDlet;


final class ExitAction extends Action {
	ExitAction(ExitConfirmAction confirm) {
	}

	public final void perform() {
		GameMIDlet.instance.notifyDestroyed();
	}
}
