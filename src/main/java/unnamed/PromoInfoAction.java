/*
 * Shows a two-button notice that the challenge is paid; OK sends the challenge report through
 * ChallengeAction, and No rebuilds the main menu through ReturnHomeAction.
 */
package unnamed;

import com.zendator.smsgame.main.Action;

final class PromoInfoAction extends Action {
	private MainMenuScreen owner;

	PromoInfoAction(MainMenuScreen owner) {
		this.owner = owner;
	}

	public final void perform() {
		MainMenuScreen mainMenuScreen = this.owner;
		MainCanvas
				.showTwoButtonDialog(GameStrings.noticeStrings[0],
						"Cơ hội nhận các phần quà hấp dẫn. Bạn sẽ trả phí để chơi thử thách. Tham khảo giá tại http://free.promo.example. Bạn có đồng ý không?",
						GameStrings.okStrings[0], new ChallengeAction(
								mainMenuScreen), GameStrings.noStrings[0],
						new ReturnHomeAction(mainMenuScreen), 1);
	}
}
