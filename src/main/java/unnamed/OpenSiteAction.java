package unnamed;

import javax.microedition.midlet.MIDlet;

import com.zendator.smsgame.main.GameCanvas2;
import com.zendator.smsgame.main.GameMIDlet;

final class OpenSiteAction extends GameCanvas2 {
	OpenSiteAction(MenuBuilderAction menuBuilderAction) {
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
