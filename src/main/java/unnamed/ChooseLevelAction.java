package unnamed;

import com.zendator.smsgame.main.GameCanvas2;

final class ChooseLevelAction extends GameCanvas2 {
	final PlayResultCommand owner;

	ChooseLevelAction(PlayResultCommand owner) {
		this.owner = owner;
	}

	public final void perform() {
		// The request is sent for the current prizeName, and ResultCallback handles the reply.
		SmsManager.sendRequest(MainCanvas.prizeName,
				new ResultCallback(this));
	}
}
