package unnamed;

import com.zendator.smsgame.main.Action;

final class ResultCallback extends Action {
	/**
	 * The action is not kept, because perform needs no state from it.
	 */
	ResultCallback(ClaimPrizeAction action) {
	}

	public final void perform() {
		// The prize claim has been sent and confirmed: back to the main menu.
		MainCanvas.switchScene(new MainMenuScreen());
	}
}
