/*
 * Asks the platform to open a web address, waits one second, then ends the application; if any
 * step throws, the exception is printed and the app keeps running.
 */
package unnamed;

import com.zendator.smsgame.main.Action;
import com.zendator.smsgame.main.GameMIDlet;


final class OpenWebsiteAction extends Action {
	OpenWebsiteAction(MainMenuScreen menu) {
	}

	public final void perform() {
		try {
			GameMIDlet.instance.platformRequest("http://portal.example");
			Thread.sleep(1000L);
			GameMIDlet.instance.notifyDestroyed();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
