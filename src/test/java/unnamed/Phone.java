package unnamed;

import static org.junit.Assert.fail;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

import org.microemu.app.Headless;
import org.microemu.app.ui.Message;

import com.zendator.smsgame.main.GameMIDlet;

/**
 * Starts the game in MicroEmulator's headless device, in this JVM (each test class gets its own),
 * and plays it as a player does: key codes and taps reach MainCanvas as the device delivers them.
 */
final class Phone {
	/**
	 * The device's negative codes for the arrows, fire and the two soft keys.
	 */
	static final int UP = -1, DOWN = -2, LEFT = -3, RIGHT = -4, FIRE = -5, LEFT_SOFT = -6, RIGHT_SOFT = -7;
	static File smsDir;
	/** What the device was asked to show, such as the URL of a platformRequest. */
	static final List<String> notices = new CopyOnWriteArrayList<>();

	static void start() throws Exception {
		smsDir = Files.createTempDirectory("sms").toFile();
		// Set before the device starts. The inbox and outbox.txt live here.
		System.setProperty("sms.dir", smsDir.getPath());
		// Added before start so early notices are caught. The list is copy-on-write because device
		// threads add while tests read.
		Message.addListener((level, title, text, throwable) -> notices.add(text));
		// 240x320 matches the coordinates that the tests tap at.
		Headless.main(new String[] { "--appclassloader", "system", "--resizableDevice", "240", "320",
				GameMIDlet.class.getName() });
		waitFor("the sound options after the splash", () -> MainCanvas.scene instanceof SoundOptions);
	}

	/** Starts the game and goes on past the sound options and the menu's title picture. */
	static void startAtMenu() throws Exception {
		start();
		press(FIRE);
		// The first key after the sound options only leaves the title picture.
		press(DOWN);
	}

	static void press(int keyCode) {
		MainCanvas.getInstance().keyPressed(keyCode);
		MainCanvas.getInstance().keyReleased(keyCode);
		// Four 40 ms frames let the canvas loop handle the key before the next step.
		frames(4);
	}

	static void tap(int x, int y) {
		MainCanvas.getInstance().pointerPressed(x, y);
		frames(4);
	}

	static void frames(int count) {
		try {
			// Counts a frame as 40 ms.
			Thread.sleep(40L * count);
		} catch (InterruptedException e) {
			throw new AssertionError(e);
		}
	}

	/**
	 * Kicks (or dives) left, centre and right in turn, each once the aim shows, until the match
	 * ends.
	 */
	static void playKicks(PenaltyGame game) {
		int[] keys = { LEFT, UP, RIGHT };
		// Phase 2 is the end of the match.
		for (int kick = 0; (Integer) field(game, "phase") < 2; ++kick) {
			waitFor("the aim", () -> (Boolean) field(game, "ballReady") || (Integer) field(game, "phase") == 2);
			if ((Integer) field(game, "phase") == 1) {
				// Cycles left, centre and right by kick count.
				press(keys[kick % 3]);
				waitFor("the shot to end", () -> (Boolean) field(game, "ballReady") || (Integer) field(game, "phase") == 2);
			}
		}
		waitFor("the end screen's key", () -> game.leftKey != null);
	}

	/** Hands the stand-in of the SMS network a server's text for port 17523. */
	static void deliver(String text) throws IOException {
		File inbox = new File(smsDir, "inbox");
		// Written elsewhere and then moved in, so a reader of the inbox never sees a half-written
		// file.
		File file = File.createTempFile("sms", ".txt", smsDir);
		Files.write(file.toPath(), text.getBytes(StandardCharsets.UTF_8));
		Files.move(file.toPath(), new File(inbox, file.getName()).toPath());
		// An empty inbox means the message was taken.
		waitFor("the SMS to be taken", () -> inbox.list().length == 0);
	}

	/** The SMS that the game has sent, one "number text" line each. */
	static List<String> outbox() {
		File outbox = new File(smsDir, "outbox.txt");
		try {
			// No file yet means nothing was sent.
			return outbox.isFile() ? Files.readAllLines(outbox.toPath(), StandardCharsets.UTF_8) : new ArrayList<>();
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	/** The dialog or screen over the scene, or null. */
	static GameWidget screen() {
		// A null target reads a static field.
		return (GameWidget) field(null, MainCanvas.class, "screen");
	}

	/** The text of the dialog over the scene, or null. */
	static String message() {
		GameWidget screen = screen();
		return screen == null ? null : (String) field(screen, "message");
	}

	static Object field(Object target, String name) {
		// Walks up the superclasses until the field is found. It fails at the class just below
		// Object.
		for (Class<?> type = target.getClass(); ; type = type.getSuperclass()) {
			try {
				return field(target, type, name);
			} catch (AssertionError e) {
				if (type.getSuperclass() == Object.class) {
					throw e;
				}
			}
		}
	}

	private static Object field(Object target, Class<?> type, String name) {
		try {
			Field field = type.getDeclaredField(name);
			field.setAccessible(true);
			return field.get(target);
		} catch (ReflectiveOperationException e) {
			throw new AssertionError(e);
		}
	}

	static void waitFor(String what, BooleanSupplier condition) {
		// Gives up after 30 s, checking once per frame.
		long end = System.currentTimeMillis() + 30000;
		while (!condition.getAsBoolean()) {
			if (System.currentTimeMillis() > end) {
				fail("timed out waiting for " + what);
			}
			frames(1);
		}
	}
}
