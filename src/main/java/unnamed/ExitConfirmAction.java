package unnamed;

import com.zendator.smsgame.main.GameCanvas2;

final class ExitConfirmAction extends GameCanvas2 {
	ExitConfirmAction(MainMenuScreen menu) {
	}

	public final void perform() {
		MainCanvas.showDialog("Thông báo",
				"Bạn có muốn thoát khỏi trò chơi không?",
				"OK", new ExitAction(this), "Không", new CancelAction(this), 1);
	}
}
