/*
 * Feeds server texts through the SMS inbox and checks what each one brings up. A text for another
 * game or with a2 shows nothing, a malformed one is refused, and a prize text leads to the team
 * picker of a prize match.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.BeforeClass;
import org.junit.Test;

public class ServerSmsTest {
	@BeforeClass
	public static void start() throws Exception {
		Phone.startAtMenu();
	}

	@Test
	public void thePrizeSmsOpensThePrizeMatchOthersAreIgnoredOrRefused() throws Exception {
		Phone.deliver("OTHERGAME a1 lVé c1");
		Phone.deliver("BARCAMUACME a2 lVé c1");
		// deliver only waits until the file is taken, so a few more frames give the game time to
		// react before the check.
		Phone.frames(5);
		assertNull("other games' and a2 texts are ignored", Phone.screen());

		Phone.deliver("BARCAMUACME ax");
		Phone.waitFor("the refusal", () -> Phone.screen() != null);
		assertEquals("Tin sai cú pháp", Phone.message());
		Phone.press(Phone.LEFT_SOFT);
		assertNull(Phone.screen());

		// The connection strips the final line break, so this text parses like the one without it.
		Phone.deliver("BARCAMUACME a1 lGiày c8866\n");
		Phone.waitFor("the prize", () -> Phone.screen() != null);
		assertEquals("Bạn sẽ nhận được phần thưởng là Giày nếu chiến thắng trong ván chơi này!",
				Phone.message());
		// The value of the c field, not of the l field, is kept in prizeName.
		assertEquals("8866", MainCanvas.prizeName);
		Phone.press(Phone.LEFT_SOFT);
		assertNull(Phone.screen());
		TeamChoiceScreen picker = (TeamChoiceScreen) MainCanvas.scene;
		assertFalse("a prize match", TeamChoiceScreen.getFromMenu(picker));
		assertTrue(TeamChoiceScreen.isPlayerWinner(picker));
	}
}
