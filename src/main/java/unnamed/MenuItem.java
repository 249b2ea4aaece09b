/*
 * Plain holder pairing a display text and a number string with the Action to run; the no-argument
 * constructor leaves all three null.
 */
package unnamed;

import com.zendator.smsgame.main.Action;

public class MenuItem {
	public String number;
	public String text;
	public Action action;

	public MenuItem() {
	}

	public MenuItem(String text, String number, Action action) {
		this.text = text;
		this.number = number;
		this.action = action;
	}
}
