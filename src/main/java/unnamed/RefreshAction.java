package unnamed;

import com.zendator.smsgame.main.Action;

final class RefreshAction extends Action {
	private PenaltyGame game;

	RefreshAction(PenaltyGame game) {
		this.game = game;
	}

	public final void perform() {
		PenaltyGame.getActiveKeeper(this.game).rewind();
		PenaltyGame.getShooter(this.game).rewind();
		PenaltyGame.getBall(this.game).rewind();
		PenaltyGame.advanceTurnOf(this.game);
	}

}
