package unnamed;

import com.zendator.smsgame.main.Action;
import com.zendator.smsgame.main.GameMIDlet;

import javax.microedition.midlet.MIDlet;

final class OpenWebsiteAction extends Action {
	OpenWebsiteAction(MainMenuScreen menu) {
	}

	public final void perform() {
		try {
			((MIDlet) GameMIDlet.instance).platformRequest("http://portal.example");
			Thread.sleep(1000L);
			((MIDlet) GameMIDlet.instance).notifyDestroyed();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
