/*
 * Drives the sound options shown after the splash. The arrow keys and the digit keys move the
 * volume and a tap on the bar sets it, the right soft key switches sound on and off, and FIRE
 * keeps the volume and opens the menu.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.BeforeClass;
import org.junit.Test;

public class SoundOptionsTest {
	@BeforeClass
	public static void start() throws Exception {
		Phone.start();
	}

	@Test
	public void volumeAndSoundSwitchThenSelectOpensTheMenu() {
		SoundOptions options = (SoundOptions) MainCanvas.scene;
		assertEquals(90, SoundOptions.getVolume(options));
		Phone.press(Phone.RIGHT);
		// Starting from 90, RIGHT and then '6' bring the volume to 100.
		Phone.press('6');
		assertEquals(100, SoundOptions.getVolume(options));
		Phone.press(Phone.RIGHT);
		assertEquals("stays within 100", 100, SoundOptions.getVolume(options));
		Phone.press(Phone.LEFT);
		Phone.press('4');
		assertEquals(90, SoundOptions.getVolume(options));
		// the bar starts 70 px from the left, 5 px under the 100 px sound image
		Phone.tap(70 + 42, 160 + 50 + 5 + 9);
		// The tap is 42 px to the right of where the bar starts, and it gives a volume of 42.
		assertEquals(42, SoundOptions.getVolume(options));

		assertEquals("Tắt", options.rightKey.label);
		Phone.press(Phone.RIGHT_SOFT);
		assertFalse(Settings.soundEnabled);
		assertEquals("Mở", options.rightKey.label);
		Phone.press(Phone.RIGHT);
		// While sound is off, RIGHT leaves the volume where the tap put it.
		assertEquals("no volume change with sound off", 42, SoundOptions.getVolume(options));
		Phone.press(Phone.RIGHT_SOFT);
		assertTrue(Settings.soundEnabled);

		Phone.press(Phone.FIRE);
		assertTrue(MainCanvas.scene instanceof MainMenuScreen);
		// The volume chosen on this screen is copied into Settings when FIRE leaves it.
		assertEquals(42, Settings.volume);
	}
}
