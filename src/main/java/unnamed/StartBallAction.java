package unnamed;

import com.zendator.smsgame.main.Action;

/**
 * Meant for a kicker's onKick, which fires once per rewind.
 */
final class StartBallAction extends Action {
	private PenaltyGame game;

	StartBallAction(PenaltyGame game) {
		this.game = game;
	}

	public final void perform() {
		// At the kick: the shot's ball, held on its first frame until now, starts flying.
		PenaltyGame.getBall(this.game).start();
	}
}
