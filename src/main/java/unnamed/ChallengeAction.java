/*
 * Sends the "chals" report through SmsManager; the constructor argument is ignored.
 */
package unnamed;

import com.zendator.smsgame.main.Action;

final class ChallengeAction extends Action {
	ChallengeAction(MainMenuScreen mainMenuScreen) {
	}

	public final void perform() {
		SmsManager.sendReport("chals");
	}
}
