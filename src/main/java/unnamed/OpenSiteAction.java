/*
 * Asks the platform to open a download address, waits one second, then ends the MIDlet.
 */
package unnamed;


import com.zendator.smsgame.main.Action;
import com.zendator.smsgame.main.GameMIDlet;

final class OpenSiteAction extends Action {
	OpenSiteAction(ChatPageAction chatPage) {
	}

	public final void perform() {
		try {
			// Any exception, such as the platform refusing the request, is printed and the MIDlet
			// keeps running instead of exiting.
			GameMIDlet.instance.platformRequest("http://promo.example/app/App.jad");
			Thread.sleep(1000L);
			GameMIDlet.instance.notifyDestroyed();
		} catch (Exception e) {
			e.printStackTrace();
		}

	}
}
