/*
 * Follows an SMS send: closes the top screen and shows the notice with the SMS-sent text.
 */
package unnamed;

import com.zendator.smsgame.main.Action;

final class MenuStartAction extends Action {
	public final void perform() {
		MainCanvas.popScreen();
		MainCanvas.showMessage(GameStrings.noticeStrings[0],
				GameStrings.smsSentStrings[0], true);
	}
}
