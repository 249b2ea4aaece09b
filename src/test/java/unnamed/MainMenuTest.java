/*
 * Checks the main menu: how the first key behaves, wrap-around of its five entries, selection with
 * the keys, tapping to select and then run an entry, and the exit question. That question is
 * closed with its right key and answered OK with its left key.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.BeforeClass;
import org.junit.Test;

import com.zendator.smsgame.main.GameMIDlet;

public class MainMenuTest {
	@BeforeClass
	public static void start() throws Exception {
		Phone.start();
		// Fire leaves the start scene for the main menu.
		Phone.press(Phone.FIRE);
	}

	private static int selected(MainMenuScreen menu) {
		// selected is private, so the test reads it by reflection.
		return (Integer) Phone.field(menu, "selected");
	}

	@Test
	public void menuMovesRoundRunsEntriesAndAsksBeforeExit() {
		MainMenuScreen menu = (MainMenuScreen) MainCanvas.scene;
		Phone.press(Phone.DOWN);
		assertEquals("the first key only leaves the title picture", 0, selected(menu));
		Phone.press(Phone.UP);
		// The entries are numbered 0 to 4, and going up from 0 wraps to 4.
		assertEquals("up from the first entry goes round to the last", 4, selected(menu));
		Phone.press(Phone.DOWN);
		Phone.press(Phone.DOWN);
		Phone.press(Phone.DOWN);
		// Three downs from 4 wrap through 0 and 1 to 2.
		assertEquals(2, selected(menu));
		Phone.press(Phone.FIRE);
		assertTrue("fire runs About", Phone.screen() instanceof ScrollList);
		Phone.press(Phone.LEFT_SOFT);
		assertNull(Phone.screen());

		// the entries are 25 px apart from (320 - 20 - 5 * 25) / 2 = 87
		Phone.tap(120, 87 + 25 + 5);
		assertEquals("a first tap selects", 1, selected(menu));
		assertSame(menu, MainCanvas.scene);
		// Entry 2 is not selected yet, so the first tap only selects it and the second tap runs
		// it.
		Phone.tap(120, 87 + 2 * 25 + 5);
		Phone.tap(120, 87 + 2 * 25 + 5);
		assertTrue("a second tap runs it", Phone.screen() instanceof ScrollList);
		Phone.press(Phone.LEFT_SOFT);

		// The right soft key on the menu asks before exiting.
		Phone.press(Phone.RIGHT_SOFT);
		assertEquals("Bạn có muốn thoát khỏi trò chơi không?", Phone.message());
		Phone.press(Phone.RIGHT_SOFT);
		assertNull("Không closes the question", Phone.screen());
		assertFalse((Boolean) Phone.field(GameMIDlet.instance, "destroyed"));
		// The second time, the left soft key answers OK.
		Phone.press(Phone.RIGHT_SOFT);
		Phone.press(Phone.LEFT_SOFT);
		assertTrue("OK ends the MIDlet", (Boolean) Phone.field(GameMIDlet.instance, "destroyed"));
	}
}
