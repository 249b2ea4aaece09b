package unnamed;

import com.zendator.smsgame.main.GameCanvas2;

final class MenuStartAction extends GameCanvas2 {
	public final void perform() {
		MainCanvas.popScreen();
		MainCanvas.showMessage(GameStrings.noticeStrings[0],
				GameStrings.smsSentStrings[0], true);
	}
}
