/*
 * Checks the chat page opened from the menu: it reuses the menu's background, its right soft key
 * returns to the same menu, and its left soft key ends the MIDlet after asking the platform for
 * the app's download address.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.BeforeClass;
import org.junit.Test;

import com.zendator.smsgame.main.GameMIDlet;

public class ChatTest {
	@BeforeClass
	public static void start() throws Exception {
		Phone.startAtMenu();
	}

	@Test
	public void chatPageGoesBackOrDownloadsTheApp() {
		MainMenuScreen menu = (MainMenuScreen) MainCanvas.scene;
		Phone.press(Phone.UP);
		Phone.press(Phone.UP);
		Phone.press(Phone.FIRE);
		MessageScreen page = (MessageScreen) MainCanvas.scene;
		// The page shares the menu's background image object, not a copy.
		assertSame(menu.background, page.image);
		assertEquals(GameStrings.chatDescriptionStrings[0], Phone.field(page, "message"));
		assertEquals("Trở về", page.rightKey.label);
		Phone.press(Phone.RIGHT_SOFT);
		// Going back restores the same menu instance, not a new one.
		assertSame(menu, MainCanvas.scene);

		Phone.press(Phone.FIRE);
		assertEquals("Tải về", MainCanvas.scene.leftKey.label);
		Phone.press(Phone.LEFT_SOFT);
		// The test polls the MIDlet's destroyed flag until it becomes true.
		Phone.waitFor("the MIDlet to end", () -> (Boolean) Phone.field(GameMIDlet.instance, "destroyed"));
		// notices records what the platform was asked to open; one entry must end with the app's
		// download address.
		assertTrue(Phone.notices.toString(), Phone.notices.stream().anyMatch(
				notice -> notice.endsWith("http://promo.example/app/App.jad")));
	}
}
