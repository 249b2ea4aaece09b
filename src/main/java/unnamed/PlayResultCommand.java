package unnamed;

import com.zendator.smsgame.main.Action;

/**
 * Runs after a match, with the game whose result decides what comes next.
 */
final class PlayResultCommand extends Action {
	private PenaltyGame game;

	PlayResultCommand(PenaltyGame game) {
		this.game = game;
	}

	public final void perform() {
		// A prize match (not started from the menu) that the player won claims its prize; any
		// other match goes back to the main menu.
		if (!PenaltyGame.isFromMenu(this.game) && PenaltyGame.isPlayerWinner(this.game)) {
			new ClaimPrizeAction(this).perform();
		} else {
			MainCanvas.switchScene(new MainMenuScreen());
		}
	}
}
