package unnamed;

import com.zendator.smsgame.main.GameCanvas2;

/**
 * A label in the bottom bar of a GameWidget and the action that its key or a tap on it runs.
 */
public final class SoftKey {
	final String label;
	final GameCanvas2 action;

	public SoftKey(String label, GameCanvas2 action) {
		this.label = label;
		this.action = action;
	}
}
