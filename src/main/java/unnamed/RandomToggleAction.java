/*
 * Opens the team choice with its first flag taken from the clock: 1000 % 3 is 1, giving true,
 * while 999 gives false.
 */
package unnamed;

import com.zendator.smsgame.main.Action;

final class RandomToggleAction extends Action {
	RandomToggleAction(MainMenuScreen mainMenuScreen) {
	}

	public final void perform() {
		MainCanvas.showTeamChoice(System.currentTimeMillis() % 3L != 0L, true);
	}
}
