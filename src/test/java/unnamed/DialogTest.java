/*
 * Tests dialogs and text wrapping. The first test stacks a keyless notice and a long two-button
 * dialog. It checks that the wrapped lines fit, that the dialog scrolls by itself, and that its
 * keys run their actions without closing it. It then checks that popScreen brings back the screens
 * in reverse order. The second test checks that wrapping loses no part of a word longer than the
 * width, and that TextUtil.drawWrapped draws exactly the lines of wrapLines for each text and
 * width.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import org.junit.BeforeClass;
import org.junit.Test;

import com.zendator.smsgame.main.Action;

public class DialogTest {
	@BeforeClass
	public static void start() throws Exception {
		Phone.start();
		// Fire leaves the start scene, so the main menu is the scene the first test checks at the
		// end.
		Phone.press(Phone.FIRE);
	}

	/**
	 * Each test action appends its name here, so the order in which the actions ran can be
	 * compared as a string.
	 */
	private static final StringBuffer ran = new StringBuffer();

	private static Action action(final String name) {
		return new Action() {
			public void perform() {
				ran.append(name);
			}
		};
	}

	@Test
	public void dialogsWrapScrollRunTheirKeysAndBringBackWhatTheyCovered() {
		MainCanvas.showMessage("Chú ý", "Đang gửi tin nhắn SMS");
		GameWidget notice = Phone.screen();
		assertNull("a notice has no keys", notice.leftKey);

		StringBuffer text = new StringBuffer();
		for (int i = 0; i < 30; ++i) {
			// Thirty copies of the sentence make the text taller than the dialog, so it has to
			// scroll.
			text.append("Mạng di động đang có vấn đề, vui lòng thử lại sau. ");
		}
		MainCanvas.showTwoButtonDialog("Có lỗi", text.toString(), "OK", action("ok"), "Không", action("no"), 1);
		DialogScreen dialog = (DialogScreen) Phone.screen();
		TextUtil.setMetrics(TextUtil.wrapper);
		// Every wrapped line, trimmed, must be narrower than 12 px less than the 240 px screen.
		String[] lines = TextUtil.wrapLines(text.toString(), 240 - 12);
		for (int i = 0; i < lines.length; ++i) {
			assertTrue(lines[i], TextUtil.wrapper.stringWidth(lines[i].trim()) < 240 - 12);
		}
		// The dialog scrolls long text without any key press, so the test polls.
		Phone.waitFor("the long text to scroll", () -> (Integer) Phone.field(dialog, "scroll") < 0);

		// Left runs "ok" and right runs "no"; neither closes the dialog, so popScreen is still
		// needed.
		Phone.press(Phone.LEFT_SOFT);
		Phone.press(Phone.RIGHT_SOFT);
		assertEquals("okno", ran.toString());
		MainCanvas.popScreen();
		assertSame("closing it brings back the notice", notice, Phone.screen());
		MainCanvas.popScreen();
		assertNull(Phone.screen());
		assertTrue(MainCanvas.scene instanceof MainMenuScreen);
	}

	@Test
	public void wrappingKeepsAWholeLongWordAndDrawsNewTextAndWidthsAfresh() {
		TextUtil.setMetrics(TextUtil.wrapper);
		String link = "Xem http://wap.example.vn/tai-game/penalty?ma=8866";
		// Each piece of the wrapped output ends with a space, so joining the lines gives the text
		// plus one trailing space.
		assertEquals("no piece of the long word is lost", link + " ",
				String.join("", TextUtil.wrapLines(link, 120)));

		List<String> drawn = new ArrayList<>();
		// These metrics measure like the plain font but record each string instead of drawing it.
		TextUtil.setMetrics(new Metrics() {
			public int getHeight() { return TextUtil.wrapper.getHeight(); }
			public int stringWidth(String string) { return TextUtil.wrapper.stringWidth(string); }
			public int charWidth(char character) { return TextUtil.wrapper.charWidth(character); }
			public void drawText(Graphics graphics, String string, int x, int y, int anchor) { drawn.add(string); }
		});
		Graphics g = Image.createImage(240, 320).getGraphics();
		// the same text at another width, then a text of the same length and ends
		String[][] draws = { { "Bạn thắng và nhận Giày!", "228" }, { "Bạn thắng và nhận Giày!", "100" },
				{ "Bạn thua rồi, mất Giày!", "100" } };
		for (String[] draw : draws) {
			drawn.clear();
			// Each call must draw exactly what wrapLines gives now, so lines from an earlier text
			// or width are never reused.
			TextUtil.drawWrapped(g, draw[0], 0, 0, Integer.parseInt(draw[1]), 320, 1);
			assertEquals(draw[0] + " at " + draw[1], Arrays.asList(TextUtil.wrapLines(draw[0], Integer.parseInt(draw[1]))), drawn);
		}
		// The plain font's metrics are restored for the tests that follow.
		TextUtil.setMetrics(TextUtil.wrapper);
	}
}
