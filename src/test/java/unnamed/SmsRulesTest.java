/*
 * Checks how a server text is split and matched by calling the SMS manager's onMessage directly
 * instead of going through the inbox.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import org.junit.BeforeClass;
import org.junit.Test;

public class SmsRulesTest {
	@BeforeClass
	public static void start() throws Exception {
		Phone.start();
	}

	/**
	 * Clears any screens and prizeName, then returns the dialog text; for a prize dialog it
	 * returns the prize between " là " and " nếu " joined to prizeName, as in "Hai vé xem
	 * phim/77".
	 */
	private static String prize(String text) {
		MainCanvas.clearScreens();
		MainCanvas.prizeName = null;
		SmsManager.getInstance().onMessage(text);
		String message = Phone.message();
		if (message == null || message.indexOf(" là ") < 0) {
			return message;
		}
		return message.substring(message.indexOf(" là ") + 4, message.indexOf(" nếu ")) + "/" + MainCanvas.prizeName;
	}

	@Test
	public void theServersTextIsSplitOnSpacesKeepingQuotedPartsAndSkippingEmptyOnes() {
		assertEquals("Hai vé xem phim/77", prize("BARCAMUACME a1 \"lHai vé xem phim\" c77"));
		assertEquals("Bóng/5", prize("BARCAMUACME  a1   lBóng  iabc c5 "));
		assertEquals("the prefix in any case", "Bóng/6", prize("barcamuacme a1 lBóng c6"));
		// A longer first word does not match the prefix, and a fully quoted text counts as one
		// part, so neither shows a dialog.
		assertEquals(null, prize("BARCAMUACMEX a1 lBóng c6"));
		assertEquals(null, prize("\"BARCAMUACME a1 lBóng c6\""));
		assertEquals(GameStrings.invalidSmsStrings[0], prize("BARCAMUACME a"));
	}
}
