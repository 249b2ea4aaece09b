/*
 * Replaces the scene with a fresh MainMenuScreen, then pops the screen on top, such as the promo
 * dialog holding this action.
 */
package unnamed;

import com.zendator.smsgame.main.Action;

final class ReturnHomeAction extends Action {
	ReturnHomeAction(MainMenuScreen mainMenuScreen) {
	}

	public final void perform() {
		MainCanvas.changeScene(new MainMenuScreen(),true);
		MainCanvas.popScreen();
	}
}
