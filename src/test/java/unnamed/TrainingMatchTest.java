/*
 * Plays a training match from start to finish. The team picker is opened from the menu, the view
 * is switched between the two pairs of teams and one is picked. A first kick is followed step by
 * step, the exit dialog is opened and dismissed, and the rest of the kicks are played through to
 * the end screen and back to the menu.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.BeforeClass;
import org.junit.Test;

public class TrainingMatchTest {
	@BeforeClass
	public static void start() throws Exception {
		Phone.startAtMenu();
	}

	@Test
	public void trainingPicksATeamThenPlaysEveryKickBackToTheMenu() {
		Phone.press(Phone.DOWN);
		Phone.press(Phone.FIRE);
		TeamChoiceScreen picker = (TeamChoiceScreen) MainCanvas.scene;
		assertTrue(TeamChoiceScreen.getFromMenu(picker));
		Phone.press(Phone.RIGHT);
		// RIGHT animates the picker to frame 8, and the tap at (180, 100) animates it back to
		// frame 0.
		Phone.waitFor("the other pair", () -> TeamChoiceScreen.getFrame(picker) == 8);
		Phone.tap(180, 100);
		Phone.waitFor("the first pair again", () -> TeamChoiceScreen.getFrame(picker) == 0);
		Phone.press(Phone.FIRE);
		assertEquals(1, MainCanvas.chosenTeam);
		Phone.waitFor("the match", () -> MainCanvas.scene instanceof PenaltyGame);
		// The match starts only after the waiting screen's private progress has reached 100.
		assertEquals("after a full loading bar", 100, Phone.field(WaitingScreen.getInstance(), "progress"));
		PenaltyGame game = (PenaltyGame) MainCanvas.scene;
		assertTrue("a training match", PenaltyGame.isFromMenu(game));

		Phone.press(Phone.FIRE);
		Phone.press(Phone.FIRE);
		// Two FIRE presses get past the screens shown before the first kick. The kicks take place
		// in phase 1, and playKicks treats phase 2 as the end.
		Phone.waitFor("the rules to leave", () -> (Integer) Phone.field(game, "phase") == 1);
		Phone.waitFor("the aim", () -> (Boolean) Phone.field(game, "ballReady"));
		AnimationPlayer kicker = PenaltyGame.getActiveKicker(game);
		assertTrue("the picked side kicks first", kicker instanceof SpriteAnimation);
		// The current banner object is kept, so a different object later shows that the goal or
		// miss banner has replaced it.
		Object banner = Phone.field(game, "introImage");
		Phone.press(Phone.LEFT);
		assertFalse((Boolean) Phone.field(game, "ballReady"));
		// Just after LEFT the ball is still on frame 0; it starts moving only after the kicker's
		// animation has reached frame 6.
		assertEquals("the ball waits for the kick", 0, PenaltyGame.getBall(game).frameIndex);
		Phone.waitFor("the kick", () -> kicker.frameIndex >= 6);
		Phone.waitFor("the ball to fly", () -> PenaltyGame.getBall(game).frameIndex > 0);
		Phone.waitFor("the goal or miss banner", () -> Phone.field(game, "introImage") != banner);
		Phone.waitFor("the next kick", () -> PenaltyGame.getKickIndex(game) == 1);

		Phone.press(Phone.RIGHT_SOFT);
		assertEquals("Bạn có muốn thoát khỏi trò chơi không?", Phone.message());
		// The second RIGHT_SOFT dismisses the dialog and the match carries on.
		Phone.press(Phone.RIGHT_SOFT);
		assertNull(Phone.screen());

		Phone.playKicks(game);
		// playKicks returns once the end screen's left key exists, and by then the end picture is
		// set as well.
		assertTrue("the end picture", Phone.field(game, "endImage") != null);
		assertEquals("Tiếp", game.leftKey.label);
		Phone.press(Phone.LEFT_SOFT);
		assertTrue(MainCanvas.scene instanceof MainMenuScreen);
	}
}
