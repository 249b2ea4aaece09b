/*
 * Sends an SMS request for the prize named in MainCanvas.prizeName, with a ResultCallback built on
 * this action to receive the outcome.
 */
package unnamed;

import com.zendator.smsgame.main.Action;

final class ClaimPrizeAction extends Action {
	final PlayResultCommand owner;

	ClaimPrizeAction(PlayResultCommand owner) {
		this.owner = owner;
	}

	public final void perform() {
		SmsManager.sendRequest(MainCanvas.prizeName,
				new ResultCallback(this));
	}
}
