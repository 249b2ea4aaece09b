package unnamed;

import com.zendator.smsgame.main.Action;
import com.zendator.smsgame.main.GameMIDlet;

import javax.microedition.midlet.MIDlet;

final class ExitAction extends Action {
	ExitAction(ExitConfirmAction confirm) {
	}

	public final void perform() {
		((MIDlet) GameMIDlet.instance).notifyDestroyed();
	}
}
