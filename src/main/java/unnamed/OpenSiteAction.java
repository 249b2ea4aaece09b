package unnamed;

import javax.microedition.midlet.MIDlet;

import com.zendator.smsgame.main.Action;
import com.zendator.smsgame.main.GameMIDlet;

final class OpenSiteAction extends Action {
	OpenSiteAction(ChatPageAction chatPage) {
	}

	public final void perform() {
		try {
			((MIDlet) GameMIDlet.instance).platformRequest("http://promo.example/app/App.jad");
			Thread.sleep(1000L);
			((MIDlet) GameMIDlet.instance).notifyDestroyed();
		} catch (Exception e) {
			e.printStackTrace();
		}

	}
}
