/*
 * Checks that About opens as a ScrollList screen over the menu, scrolls with keys and with a drag,
 * and closes with its left soft key, leaving the menu scene in place.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.BeforeClass;
import org.junit.Test;

public class AboutTest {
	@BeforeClass
	public static void start() throws Exception {
		Phone.startAtMenu();
	}

	@Test
	public void creditsOpenOverTheMenuScrollAndClose() {
		GameWidget menu = MainCanvas.scene;
		Phone.press(Phone.DOWN);
		Phone.press(Phone.DOWN);
		Phone.press(Phone.FIRE);
		ScrollList list = (ScrollList) Phone.screen();
		// The list is a screen over the scene, so the scene is still the menu.
		assertSame(menu, MainCanvas.scene);
		assertEquals("Đóng", list.leftKey.label);

		Phone.press(Phone.DOWN);
		int scrolled = (Integer) Phone.field(list, "scroll");
		// One 15 px step reaches the lower bound, so the list overflows by at most 15 px.
		assertTrue("down scrolls the list up", scrolled < 0);
		Phone.press(Phone.UP);
		assertEquals(0, Phone.field(list, "scroll"));
		// The press at y 200 is above the soft-key bar; the drag to 150 moves by -50, which the
		// clamp cuts to the same floor.
		MainCanvas.getInstance().pointerPressed(120, 200);
		MainCanvas.getInstance().pointerDragged(120, 150);
		assertEquals("a drag scrolls as far as the last line", scrolled, Phone.field(list, "scroll"));

		Phone.press(Phone.LEFT_SOFT);
		assertNull(Phone.screen());
		assertSame(menu, MainCanvas.scene);
	}
}
