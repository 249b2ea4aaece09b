/*
 * Opens the credits as a scrolling list titled aboutStrings[0], one text entry per creditsStrings
 * element, with the owner's background as icon and a close key.
 */
package unnamed;

import com.zendator.smsgame.main.Action;

final class ListMenuAction extends Action {
	private MainMenuScreen owner;

	ListMenuAction(MainMenuScreen owner) {
		this.owner = owner;
	}

	public final void perform() {
		TextListDisplay[] items = new TextListDisplay[GameStrings.creditsStrings.length];

		for (int croll = 0; croll < items.length; ++croll) {
			items[croll] = new TextListDisplay(GameStrings.creditsStrings[croll],
					true, 1);
		}

		ScrollList croll1 = new ScrollList(
				GameStrings.aboutStrings[0], items); 
		croll1.icon = this.owner.background;
		croll1.leftKey = new SoftKey("Đóng",
				new CloseAction(this));
		// Pushed over the current scene instead of replacing it; the left key's CloseAction clears
		// the pushed screens to get back.
		MainCanvas.getInstance().pushScreen(croll1);
	}
}
