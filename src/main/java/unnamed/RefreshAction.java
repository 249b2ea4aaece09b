/*
 * Prepares the next penalty turn. It rewinds the active kicker, the keeper and the ball, then
 * advances the game's turn.
 */
package unnamed;

import com.zendator.smsgame.main.Action;

final class RefreshAction extends Action {
	private PenaltyGame game;

	RefreshAction(PenaltyGame game) {
		this.game = game;
	}

	public final void perform() {
		PenaltyGame.getActiveKicker(this.game).rewind();
		PenaltyGame.getKeeper(this.game).rewind();
		PenaltyGame.getBall(this.game).rewind();
		PenaltyGame.advanceTurnOf(this.game);
	}

}
