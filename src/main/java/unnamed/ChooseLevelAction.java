package unnamed;

import com.zendator.smsgame.main.Action;

final class ChooseLevelAction extends Action {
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
