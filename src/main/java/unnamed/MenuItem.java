package unnamed;

import com.zendator.smsgame.main.Action;

public class MenuItem {
	public String label;
	public String text;
	public Action action;

	public MenuItem() {
	}

	public MenuItem(String text, String label, Action action) {
		this.text = text;
		this.label = label;
		this.action = action;
	}
}
