/*
 * Checks that ending the MIDlet through destroyApp saves the audio setting into record 1 of the
 * REGIS store and stops TaskQueue, so a task queued afterwards never runs.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.lang.reflect.Method;

import javax.microedition.midlet.MIDlet;
import javax.microedition.rms.RecordStore;

import org.junit.BeforeClass;
import org.junit.Test;

import com.zendator.smsgame.main.GameMIDlet;

public class LeaveGameTest {
	@BeforeClass
	public static void start() throws Exception {
		Phone.start();
	}

	@Test
	public void leavingTheGameSavesTheSettingAndStopsTheQueue() throws Exception {
		RecordStore store = RecordStore.openRecordStore("REGIS", true);
		// A record is added so that record 1 exists before the app ends.
		store.addRecord(new byte[] { 7 }, 0, 1);
		store.closeRecordStore();
		TaskQueue queue = TaskQueue.getInstance();
		Settings.audioWorks = true;

		// as the device does when the player leaves
		Method destroyApp = MIDlet.class.getDeclaredMethod("destroyApp", boolean.class);
		destroyApp.setAccessible(true);
		destroyApp.invoke(GameMIDlet.instance, true);

		store = RecordStore.openRecordStore("REGIS", false);
		// With audioWorks on, the first byte of the saved record is 1.
		assertEquals("the setting is saved", 1, store.getRecord(1)[0]);
		boolean[] ran = new boolean[1];
		// The task goes to the queue obtained before leaving, whose thread has ended.
		queue.enqueue(() -> ran[0] = true);
		Phone.frames(5);
		assertFalse("the queue has stopped", ran[0]);
	}
}
