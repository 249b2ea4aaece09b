package unnamed;

import com.zendator.smsgame.main.GameCanvas2;
import com.zendator.smsgame.main.GameMIDlet;

import javax.microedition.midlet.MIDlet;

final class OpenWebsiteAction extends GameCanvas2 {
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
