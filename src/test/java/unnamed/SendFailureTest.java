/*
 * Makes each send fail and checks the error dialog that follows: RIGHT_SOFT gives up, LEFT_SOFT
 * tries again, and once sending works the report goes out and the sent notice shows.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.File;

import org.junit.BeforeClass;
import org.junit.Test;

public class SendFailureTest {
	@BeforeClass
	public static void start() throws Exception {
		Phone.startAtMenu();
	}

	private static void waitForTheError() {
		Phone.waitFor("the error", () -> GameStrings.smsFailedStrings[0].equals(Phone.message()));
	}

	@Test
	public void aMessageTheNetworkCannotTakeIsSentAgainOrGivenUp() throws Exception {
		File outbox = new File(Phone.smsDir, "outbox.txt");
		// A directory at outbox.txt makes the connection's FileOutputStream throw on open, so
		// every send fails until it is deleted.
		assertTrue(outbox.mkdirs());
		Phone.press(Phone.FIRE);
		Phone.press(Phone.LEFT_SOFT);
		waitForTheError();
		Phone.press(Phone.RIGHT_SOFT);
		assertNull("the other key gives up", Phone.screen());

		Phone.press(Phone.FIRE);
		Phone.press(Phone.LEFT_SOFT);
		waitForTheError();
		Phone.press(Phone.LEFT_SOFT);
		// The retry fails again while the directory is still there, and the same error comes back.
		waitForTheError();
		assertTrue(outbox.delete());
		Phone.press(Phone.LEFT_SOFT);
		Phone.waitFor("the report sent again", () -> Phone.outbox().size() == 1);
		assertTrue(Phone.outbox().get(0).startsWith("9001 BARCAMUACME v2 a4"));
		Phone.waitFor("the sent notice", () -> GameStrings.smsSentStrings[0].equals(Phone.message()));
		// Expects a delay of 2000 ms before the next transition, within 20 ms.
		assertEquals(2000, MainCanvas.transitionDelay, 20);
	}
}
