package unnamed;

import com.zendator.smsgame.main.Action;

final class RefreshAction extends Action {
	private PenaltyGame game;

	RefreshAction(PenaltyGame game) {
		this.game = game;
	}

	public final void perform() {
		PenaltyGame.getActiveKeeper(this.game).restart();
		PenaltyGame.getShooter(this.game).restart();
		PenaltyGame.getBall(this.game).restart();
		PenaltyGame.advanceTurnOf(this.game);
	}

}
