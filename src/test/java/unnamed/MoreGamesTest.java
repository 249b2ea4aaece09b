/*
 * Checks that choosing the menu entry one UP from the starting selection ends the MIDlet, after
 * the device has been asked to open the portal's URL.
 */
package unnamed;

import static org.junit.Assert.assertTrue;

import org.junit.BeforeClass;
import org.junit.Test;

import com.zendator.smsgame.main.GameMIDlet;

public class MoreGamesTest {
	@BeforeClass
	public static void start() throws Exception {
		Phone.startAtMenu();
	}

	@Test
	public void moreGamesOpensThePortalAndEnds() {
		Phone.press(Phone.UP);
		Phone.press(Phone.FIRE);
		// Reads the MIDlet's private destroyed flag by reflection, polling for up to 30 seconds.
		Phone.waitFor("the MIDlet to end", () -> (Boolean) Phone.field(GameMIDlet.instance, "destroyed"));
		assertTrue(Phone.notices.toString(), Phone.notices.stream().anyMatch(
				notice -> notice.endsWith("http://portal.example")));
	}
}
