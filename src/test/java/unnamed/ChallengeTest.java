/*
 * Checks the challenge entry: declining its question opens a fresh menu, and accepting it sends
 * one SMS in a set format. The test then shows the sent notice, waits for the server and shows a
 * network error when the wait ends.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.BeforeClass;
import org.junit.Test;

public class ChallengeTest {
	@BeforeClass
	public static void start() throws Exception {
		Phone.startAtMenu();
	}

	@Test
	public void challengeAsksSendsTheReportThenWaitsForTheServer() throws Exception {
		GameWidget menu = MainCanvas.scene;
		Phone.press(Phone.FIRE);
		// Fire on the current entry first asks a question whose text mentions a charge.
		assertTrue((Phone.message()).contains("trả phí"));
		Phone.press(Phone.RIGHT_SOFT);
		assertNull(Phone.screen());
		assertNotSame("Không opens a fresh menu", menu, MainCanvas.scene);
		assertTrue(MainCanvas.scene instanceof MainMenuScreen);

		// The second attempt is accepted with the left soft key.
		Phone.press(Phone.DOWN);
		Phone.press(Phone.FIRE);
		Phone.press(Phone.LEFT_SOFT);
		// The send happens on SmsSender's own thread, so the test polls the outbox.
		Phone.waitFor("the report", () -> Phone.outbox().size() == 1);
		assertTrue(Phone.outbox().get(0),
				Phone.outbox().get(0).matches("9001 BARCAMUACME v2 a4 dACME pstudio rchals \"m[^\"]+\" e\\d+"));
		Phone.waitFor("the sent notice", () -> GameStrings.smsSentStrings[0].equals(Phone.message()));
		// Frames pass while the test waits, so 2000 is matched within 20.
		assertEquals("the server's reply is awaited 2000 frames", 2000, MainCanvas.transitionDelay, 20);

		// Shortening the wait lets the timeout arrive within a few frames.
		MainCanvas.transitionDelay = 3;
		Phone.waitFor("the network error", () -> GameStrings.smsNetworkErrorStrings[0].equals(Phone.message()));
		Phone.press(Phone.LEFT_SOFT);
		assertNull(Phone.screen());
	}
}
