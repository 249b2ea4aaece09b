package unnamed;

import com.zendator.smsgame.main.Action;

/**
 * A label in the bottom bar of a GameWidget and the action that its key or a tap on it runs.
 */
public final class SoftKey {
	/**
	 * Package-private, so widgets and tests read the label and action directly.
	 */
	final String label;
	final Action action;

	public SoftKey(String label, Action action) {
		this.label = label;
		this.action = action;
	}
}
