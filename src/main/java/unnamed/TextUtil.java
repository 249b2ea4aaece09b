/*
 * Wraps text to a pixel width and draws it centred line by line. init must run first: it creates
 * the shared textCache and wrapper and makes textCache the Metrics that wrapLines and drawWrapped
 * measure with. setMetrics can swap that Metrics. drawWrapped reuses the lines of the last string
 * it wrapped when the same string and width come back.
 */
package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;

public final class TextUtil {
	private static Metrics metrics;
	/**
	 * Remembers the last wrapped string, its length, width and lines. The head and tail characters
	 * start as ')' and '(' and the length as -1, so the first call cannot hit.
	 */
	private static int cachedLength = -1;
	private static String cachedText = null;
	private static int cachedWidth = -1;
	private static String[] cachedLines = null;
	private static char headChar1 = ')';
	private static char headChar2 = ')';
	private static char headChar3 = ')';
	private static char headChar4 = ')';
	private static char tailChar1 = '(';
	private static char tailChar2 = '(';
	private static char tailChar3 = '(';
	private static char tailChar4 = '(';
	public static TextCache textCache;
	public static TextWrapper wrapper;

	private TextUtil() {
		new TextMetrics();
		textCache = new TextCache();
		wrapper = new TextWrapper();
		metrics = textCache;
	}

	public static void init() {
		new TextUtil();
	}

	public static void setMetrics(Metrics metrics) {
		TextUtil.metrics = metrics;
	}

	/**
	 * Two passes: split into words with one space appended, then pack them greedily into lines.
	 * Leading spaces become one token only at the very start and only when they fit. A word whose
	 * spaced width reaches maxWidth is cut into narrower pieces: at 8 pixels a character and width
	 * 30, "abcdefgh " becomes "abc", "def" and "gh ". Empty input gives an empty array.
	 */
	public static String[] wrapLines(String s_string, int maxWidth) {
		Vector v_words = new Vector();

		int idx = 0;
		String word = "";

		while (idx < s_string.length()) {
			while (idx < s_string.length()
					&& s_string.charAt(idx) == ' ') {
				++idx;
			}

			if (idx > 0 && v_words.size() == 0
					&& idx * metrics.charWidth(' ') < maxWidth) {
				String spaces = "";

				for (int i = 0; i < idx; ++i) {
					spaces = new StringBuffer(String.valueOf(spaces)).append(
							' ').toString();
				}

				v_words.addElement(spaces);
			}

			while (idx < s_string.length()
					&& s_string.charAt(idx) != ' ') {
				word = new StringBuffer(String.valueOf(word)).append(
						s_string.charAt(idx)).toString();
				++idx;
			}

			if (word != null && word.length() > 0) {
				String word_spaced = new StringBuffer(String.valueOf(word))
						.append(" ").toString();
				int width;
				if ((width = metrics.stringWidth(word_spaced)) >= maxWidth) {
					int idx_1 = 0;
					String word_1 = "";
					int width_1 = 0;

					while (idx_1 < word_spaced.length()) {
						if (width_1
								+ metrics.charWidth(word_spaced
										.charAt(idx_1)) < maxWidth) {
							width_1 += metrics.charWidth(word_spaced
									.charAt(idx_1));
							word_1 = new StringBuffer(String.valueOf(word_1))
									.append(word_spaced.charAt(idx_1))
									.toString();
							++idx_1;
						} else {
							v_words.addElement(word_1);
							width_1 = 0;
							word_1 = "";
						}
					}
					v_words.addElement(word_1);
				} else {
					v_words.addElement(word_spaced);
				}
			}

			word = "";
		}

		String[] words = new String[v_words.size()];

		for (int i = 0; i < words.length; ++i) {
			words[i] = (String) v_words.elementAt(i);
		}

		Vector v_lines = new Vector();
		String line = "";
		int width = 0;
		idx = 0;

		while (true) {
			if (idx >= words.length) {
				if (line != null && line.length() > 0) {
					v_lines.addElement(line);
				}

				String[] lines = new String[v_lines.size()];

				for (int i = 0; i < lines.length; ++i) {
					lines[i] = (String) v_lines.elementAt(i);
				}

				return lines;
			}

			int width_2;
			// One space width is subtracted because each word's trailing space may hang past the
			// edge: with width 60, a 44-pixel word and a 4-pixel space, 60 + 44 - 4 = 100 fails
			// against 100.
			if (width + (width_2 = metrics.stringWidth(words[idx])) - metrics.charWidth(' ') < maxWidth) {
				width += width_2;
				line = new StringBuffer(String.valueOf(line)).append(words[idx]).toString();
				++idx;
			} else {
				// The word is not consumed here; the loop retries it on the new empty line.
				v_lines.addElement(line);
				line = "";
				width = 0;
			}
		}
	}

	/**
	 * Returns true once a line is reached that leaves room for fewer than two lines. With height
	 * 50 and 12-pixel lines, lines go at 0, 12, 24 and 36, fullPage turns true at 36, and 48 is
	 * skipped because it would pass 50.
	 */
	public static boolean drawWrapped(Graphics graphics, String s_string,
			int x, int y, int width, int height, int dummy) {
		String[] wordsArray = null;
		// One-entry cache: it matches on the whole string and the width.
		if (s_string.length() == cachedLength && s_string.length() > 8
				&& width == cachedWidth && s_string.equals(cachedText)
				&& headChar1 == s_string.charAt(1)
				&& headChar2 == s_string.charAt(2)
				&& headChar3 == s_string.charAt(3)
				&& headChar4 == s_string.charAt(4)
				&& tailChar1 == s_string.charAt(s_string.length() - 1)
				&& tailChar2 == s_string.charAt(s_string.length() - 2)
				&& tailChar3 == s_string.charAt(s_string.length() - 3)
				&& tailChar4 == s_string.charAt(s_string.length() - 4)) {
			wordsArray = cachedLines;
		} else {
			// Caching needs more than 4 characters, but a hit needs more than 8 and the same
			// width, so strings of 5 to 8 characters are rewrapped on every call.
			wordsArray = wrapLines(s_string, width);
			if (s_string.length() > 4) {
				cachedLength = s_string.length();
				cachedLines = wordsArray;
				cachedText = s_string;
				cachedWidth = width;
				headChar1 = s_string.charAt(1);
				headChar2 = s_string.charAt(2);
				headChar3 = s_string.charAt(3);
				headChar4 = s_string.charAt(4);
				tailChar4 = s_string.charAt(s_string.length() - 4);
				tailChar3 = s_string.charAt(s_string.length() - 3);
				tailChar2 = s_string.charAt(s_string.length() - 2);
				tailChar1 = s_string.charAt(s_string.length() - 1);
			}
		}

		boolean fullPage = false;
		int graphicsY = y;

		for (int i = 0; i < wordsArray.length; ++i) {
			if (graphicsY + 2 * metrics.getHeight() > y + height) {
				fullPage = true;
			}

			if (graphicsY + metrics.getHeight() > y + height) {
				break;
			}

			// Each line is centred on x + width / 2 with anchor code 1.
			metrics.drawText(graphics, wordsArray[i], x + width / 2,
					graphicsY, 1);
			graphicsY += metrics.getHeight();
		}

		return fullPage;
	}
}
