package unnamed;

import com.zendator.smsgame.main.GameCanvas2;
import com.zendator.smsgame.main.GameMIDlet;

import javax.microedition.midlet.MIDlet;

final class ExitAction extends GameCanvas2 {
	ExitAction(ExitConfirmAction confirm) {
	}

	public final void perform() {
		((MIDlet) GameMIDlet.instance).notifyDestroyed();
	}
}
