package unnamed;

import com.zendator.smsgame.main.GameCanvas2;

final class ApplyAction extends GameCanvas2 {
	private SmsSender owner;
	private final MenuItem command;

	ApplyAction(SmsSender owner, MenuItem command) {
		this.owner = owner;
		this.command = command;
	}

	public final void perform() {
		this.owner.enqueue(this.command);
		MainCanvas.popScreen();
	}
}
