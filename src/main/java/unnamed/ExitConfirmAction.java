package unnamed;

import com.zendator.smsgame.main.GameCanvas2;

final class ExitConfirmAction extends GameCanvas2 {
	ExitConfirmAction(GameWidget owner) {
	}

	public final void perform() {
		MainCanvas.showTwoButtonDialog("Thông báo",
				"Bạn có muốn thoát khỏi trò chơi không?",
				"OK", new ExitAction(this), "Không", new CancelAction(this), 1);
	}
}
