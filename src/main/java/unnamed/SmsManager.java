/*
 * Builds outgoing SMS messages and parses incoming ones. sendReport and sendRequest first show a
 * sending notice. They then compose the prefix, a version, an action code, their fields and a
 * suffix carrying the platform name and current time, and hand the text to SmsReceiver.sendMessage
 * with a follow-up Action. onMessage splits a received text on spaces, keeping quoted runs
 * together, and ignores it unless the first token matches the prefix in any letter case. It then
 * reads single-letter tagged fields and passes them to MainCanvas.showPrize. The shared static
 * senderId is sent as the p field.
 */
package unnamed;

import com.zendator.smsgame.main.Action;
import com.zendator.smsgame.main.GameMIDlet;

import java.util.Vector;


public final class SmsManager implements TextListener {
	private static final String reportNumber;
	private static final String prefix;
	/**
	 * Concatenated after " p"; while null, the text carries the word null.
	 */
	public static String senderId = null;
	private static SmsManager instance;

	public static void sendReport(String text) {
		MainCanvas.showMessage(GameStrings.noticeStrings[0],
				GameStrings.sendingSmsStrings[0]);
		String platform = System.getProperty("microedition.platform");
		// A missing platform property becomes Unknown; names of 80 characters or more are cut to
		// their first 80.
		if (platform == null) {
			platform = "Unknown";
		} else if (platform.length() >= 80) {
			platform = platform.substring(0, 80);
		}
		// The platform name is quoted, so quote-aware splitting like onMessage's keeps it as one
		// token even if it contains spaces.
		String suffix = " \"m" + platform + "\"" + " e"
				+ String.valueOf(System.currentTimeMillis());
		String message = prefix + " v" + String.valueOf(2) + " a" + 4 + " d"
				+ "ACME" + " p" + senderId;
		// The r field is left out entirely when text is null.
		if (text != null) {
			message += " r" + text;
		}
		message += suffix;
		SmsReceiver.sendMessage(message, reportNumber, new MenuStartAction());
	}

	public static void sendRequest(String text, Action listener) {
		// Blank or null text ends the application instead of sending anything.
		if (text == null || text.trim().length() == 0) {
			GameMIDlet.instance.notifyDestroyed();
			return;
		}

		MainCanvas.showMessage(GameStrings.noticeStrings[0],
				GameStrings.sendingSmsStrings[0]);
		String platform = System.getProperty("microedition.platform");
		if (platform == null) {
			platform = "Unknown";
		} else if (platform.length() >= 80) {
			platform = platform.substring(0, 80);
		}
		String suffix = " \"m" + platform + "\"" + " e"
				+ String.valueOf(System.currentTimeMillis());
		// Requests use action code 5 and tag the text with c; reports use code 4 and tag r.
		String message = prefix + " v" + String.valueOf(2) + " a" + 5 + " c"
				+ text + " p" + senderId + suffix;
		SmsReceiver.sendMessage(message, "9002", new ConfirmWrapperAction(
				listener));
	}

	protected SmsManager() {
	}

	public static SmsManager getInstance() {
		if (instance == null) {
			instance = new SmsManager();
		}
		return instance;
	}

	public final void onMessage(String text) {
		System.out.println("Nhan duoc tin nhan voi noi dung: " + text);
		String text2 = text;
		final String delimiterStartKey = "\"";
		final String delimiterEndKey = "\"";
		final String separatorKey = " ";
		int keyIdx = 0;
		String[] args = null;

		// split on spaces, keeping quoted parts together
		int inQuotes = 0;
		final Vector vector = new Vector();
		int pos;
		// With the one-character separator, pos visits every index of the text.
		for (pos = 0; pos < text2.length() - separatorKey.length() + 1; ++pos) {
			if (separatorKey.equals(text2.substring(pos, pos
					+ separatorKey.length()))
					&& inQuotes == 0) {
				// At a space outside quotes, the pending token is stored; it may be empty after
				// repeated spaces, and such tokens are skipped later. Setting pos to keyIdx - 1
				// makes the loop's increment land just after the separator.
				vector.addElement(text2.substring(keyIdx, pos));
				keyIdx = pos + separatorKey.length();
				pos = keyIdx - 1;
			} else if (delimiterStartKey != null && delimiterEndKey != null) {
				if (delimiterStartKey.equals(text2.substring(pos, pos
						+ delimiterStartKey.length()))
						&& inQuotes == 0) {
					// An opening quote ends the pending token and switches to quoted mode, where
					// spaces no longer split. For example, P a1 c"x y" yields the tokens P, a1, c
					// and x y.
					vector.addElement(text2.substring(keyIdx, pos));
					keyIdx = pos + delimiterStartKey.length();
					pos = keyIdx - 1;
					inQuotes = 1;
				} else {
					// Both delimiters are the same quote character, so inside quotes the opening
					// branch is blocked by inQuotes and this branch closes the quoted run.
					if (!delimiterEndKey.equals(text2.substring(pos, pos
							+ delimiterEndKey.length()))
							|| inQuotes == 0) {
						continue;
					}
					vector.addElement(text2.substring(keyIdx, pos));
					keyIdx = pos + delimiterEndKey.length();
					pos = keyIdx - 1;
					inQuotes = 0;
				}
			}
		}

		// Adds the last token after the final separator or closing quote; nothing is added when
		// the text ends exactly there.
		if (keyIdx < text2.length()) {
			vector.addElement(text2.substring(keyIdx));
		}

		if (vector.size() > 0) {
			final String[] array2 = new String[vector.size()];
			for (int i = 0; i < vector.size(); ++i) {
				array2[i] = (String) vector.elementAt(i);
			}
			args = array2;
		}

		// args stays null only when no token was found, as with an empty text.
		if (args == null) {
			return;
		}

		if (!args[0].toUpperCase().equals(prefix.toUpperCase())) {
			return;
		}

		try {
			int type = 0;
			String levelName = null;
			String promoCode = null;
			for (int i = 1; i < args.length; ++i) {
				// Empty tokens from repeated spaces or adjacent quotes are skipped.
				if (args[i].length() == 0) {
					continue;
				}
				final char key = args[i].charAt(0);
				String value = null;
				// A one-character token has a null value. For tag a, parseInt then throws and the
				// catch below shows the error dialog.
				if (args[i].length() > 1) {
					value = args[i].substring(1);
				}
				switch (key) {
				case 'a':
					type = Integer.parseInt(value);
					break;
				case 'l':
					levelName = value;
					break;
				case 'c':
					promoCode = value;
					break;
				case 'i':
					try {
						Integer.parseInt(value);
					} catch (Exception ex3) {
					}
				}
			}

			// Type 2 is dropped without showing anything; with no a field, type stays 0 and is
			// shown.
			if (type == 2) {
				return;
			}

			MainCanvas.showPrize(type, levelName, promoCode);
			MainCanvas.transitionDelay = 0;
		} catch (Exception e) {
			e.printStackTrace();
			// On any parse failure, the top screen is closed and an error dialog is shown whose
			// button only clears the screens.
			MainCanvas.popScreen();
			MainCanvas.showDialog(GameStrings.errorStrings[0],
					GameStrings.invalidSmsStrings[0],
					GameStrings.okStrings[0], new RetryAction(this), 1);
		}
	}

	static {
		// The final constants are assigned in the static initialiser, before any static method of
		// the class can run.
		prefix = "BARCAMUACME";
		reportNumber = "9001";
	}
}
