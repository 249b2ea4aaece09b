/*
 * Plays a prize match that starts from a server text. The delivered SMS shows a prize dialog, the
 * won match sends one claim to 9002, and closing the confirmation returns to the menu with no
 * second send.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.BeforeClass;
import org.junit.Test;

public class PrizeMatchTest {
	@BeforeClass
	public static void start() throws Exception {
		Phone.startAtMenu();
	}

	@Test
	public void theWonPrizeMatchClaimsThePrizeThenGoesBackToTheMenu() throws Exception {
		// The c field here, 8866, must come back as c8866 in the claim checked below.
		Phone.deliver("BARCAMUACME a1 lGiày c8866");
		Phone.waitFor("the prize", () -> Phone.screen() != null);
		Phone.press(Phone.LEFT_SOFT);
		Phone.press(Phone.FIRE);
		Phone.waitFor("the match", () -> MainCanvas.scene instanceof PenaltyGame);
		PenaltyGame game = (PenaltyGame) MainCanvas.scene;
		assertFalse("a prize match", PenaltyGame.isFromMenu(game));
		Phone.press(Phone.FIRE);
		Phone.press(Phone.FIRE);
		Phone.playKicks(game);
		assertTrue("won", PenaltyGame.isPlayerWinner(game));

		Phone.press(Phone.LEFT_SOFT);
		// The connection appends one "number text" line to outbox.txt for each message it sends,
		// so the number of lines counts the sends.
		Phone.waitFor("the claim", () -> Phone.outbox().size() == 1);
		assertTrue(Phone.outbox().get(0),
				Phone.outbox().get(0).matches("9002 BARCAMUACME v2 a5 c8866 pstudio \"m[^\"]+\" e\\d+"));
		Phone.waitFor("the result sent", () -> GameStrings.smsConfirmStrings[0].equals(Phone.message()));
		Phone.press(Phone.LEFT_SOFT);
		assertNull(Phone.screen());
		assertTrue(MainCanvas.scene instanceof MainMenuScreen);
		// Still one line after the confirmation is closed, so leaving for the menu sends nothing
		// more.
		assertEquals(1, Phone.outbox().size());
	}
}
