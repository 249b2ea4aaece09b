package unnamed;

import com.zendator.smsgame.main.GameCanvas2;

final class RefreshAction extends GameCanvas2 {
	private PenaltyGame game;

	RefreshAction(PenaltyGame game) {
		this.game = game;
	}

	public final void perform() {
		PenaltyGame.getActiveKeeper(this.game).reset();
		PenaltyGame.getShooter(this.game).reset();
		PenaltyGame.getBall(this.game).reset();
		PenaltyGame.advanceTurnOf(this.game);
	}

}
