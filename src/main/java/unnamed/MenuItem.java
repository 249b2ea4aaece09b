package unnamed;

import com.zendator.smsgame.main.GameCanvas2;

public class MenuItem {
	public String label;
	public String text;
	public GameCanvas2 action;

	public MenuItem() {
	}

	public MenuItem(String text, String label, GameCanvas2 action) {
		this.text = text;
		this.label = label;
		this.action = action;
	}
}
