package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.BeforeClass;
import org.junit.Test;

import com.zendator.smsgame.main.GameCanvas2;

public class DialogTest {
	@BeforeClass
	public static void start() throws Exception {
		Phone.start();
		Phone.press(Phone.FIRE);
	}

	private static final StringBuffer ran = new StringBuffer();

	private static GameCanvas2 action(final String name) {
		return new GameCanvas2() {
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
			text.append("Mạng di động đang có vấn đề, vui lòng thử lại sau. ");
		}
		MainCanvas.showTwoButtonDialog("Có lỗi", text.toString(), "OK", action("ok"), "Không", action("no"), 1);
		DialogScreen dialog = (DialogScreen) Phone.screen();
		TextUtil.setMetrics(TextUtil.wrapper);
		String[] lines = TextUtil.wrapLines(text.toString(), 240 - 12);
		for (int i = 0; i < lines.length; ++i) {
			assertTrue(lines[i], TextUtil.wrapper.stringWidth(lines[i].trim()) < 240 - 12);
		}
		Phone.waitFor("the long text to scroll", () -> (Integer) Phone.field(dialog, "scroll") < 0);

		Phone.press(Phone.LEFT_SOFT);
		Phone.press(Phone.RIGHT_SOFT);
		assertEquals("okno", ran.toString());
		MainCanvas.popScreen();
		assertSame("closing it brings back the notice", notice, Phone.screen());
		MainCanvas.popScreen();
		assertNull(Phone.screen());
		assertTrue(MainCanvas.scene instanceof MainMenuScreen);
	}
}
