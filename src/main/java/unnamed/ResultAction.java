/*
 * Reacts to the outcome of the current kick. A zero in the game's kick sequence at the current
 * kick index selects the miss sound and image; any other value selects the goal ones. The sound
 * effect is replaced only when background music is not playing. Any exception, such as a failed
 * image load or an index out of range, is printed and swallowed.
 */
package unnamed;

import com.zendator.smsgame.main.Action;

final class ResultAction extends Action {
	private PenaltyGame game;

	ResultAction(PenaltyGame game) {
		this.game = game;
	}

	public final void perform() {
		try {
			if (PenaltyGame.getKickSequence(this.game)[PenaltyGame
					.getKickIndex(this.game)] == 0) {
				if (!BackgroundMusic.getInstance().isPlaying()) {
					try {
						// Releasing first lets the new clip replace the previous one; a failed
						// release is ignored so loading still goes ahead.
						SoundEffect.getInstance().release();
					} catch (Exception e) {

					}
					SoundEffect.getInstance().load("miss", false);
					SoundEffect.getInstance().enqueue();
				}

				PenaltyGame.setIntroImageOf(this.game, MainCanvas
						.loadImage("acac"));
			} else {
				if (!BackgroundMusic.getInstance().isPlaying()) {
					try {
						SoundEffect.getInstance().release();
					} catch (Exception e) {

					}
					SoundEffect.getInstance().load("goal", false);
					SoundEffect.getInstance().enqueue();
				}

				PenaltyGame.setIntroImageOf(this.game, MainCanvas
						.loadImage("hehe"));
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
