/*
 * Global audio settings fixed at class load: sound enabled, volume 90, audioWorks true.
 */
package unnamed;

public final class Settings {
	public static boolean soundEnabled;
	public static int volume;
	public static boolean audioWorks;

	static {
		Settings.soundEnabled = true;
		Settings.volume = 90;
		Settings.audioWorks = true;
	}
}
