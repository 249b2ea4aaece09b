/*
 * Checks the game's audio: the task queue runs tasks in order on its own thread. Effects are
 * queued only when Settings.soundEnabled and Settings.audioWorks are both true. BackgroundMusic
 * plays its clips in turn, and since the emulator cannot play the real clips, its players are
 * swapped for proxies that record each call.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Proxy;
import java.util.List;
import java.util.Vector;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;

import javax.microedition.media.Player;
import javax.microedition.media.PlayerListener;

import org.junit.BeforeClass;
import org.junit.Test;

public class SoundTest {
	@BeforeClass
	public static void start() throws Exception {
		Phone.start();
	}

	@Test
	public void theQueueRunsTasksInOrderOnItsOwnThread() {
		List<String> ran = new CopyOnWriteArrayList<>();
		Thread test = Thread.currentThread();
		for (int i = 1; i <= 3; ++i) {
			String name = "task" + i;
			// Each task records its name and adds " here" if it ran on the test thread, so the
			// expected list shows both the order and that none of the tasks ran here.
			TaskQueue.getInstance().enqueue(() -> ran.add(name + (Thread.currentThread() == test ? " here" : "")));
		}
		Phone.waitFor("the tasks", () -> ran.size() == 3);
		assertEquals("[task1, task2, task3]", ran.toString());
	}

	@Test
	public void anEffectIsQueuedOnlyWhileSoundIsOnAndAudioWorks() throws Exception {
		// The latch holds the queue's worker inside this first task, so anything enqueued later
		// stays visible in the private tasks Vector.
		CountDownLatch busy = new CountDownLatch(1);
		TaskQueue queue = TaskQueue.getInstance();
		queue.enqueue(() -> {
			try {
				busy.await();
			} catch (InterruptedException e) {
			}
		});
		Vector<?> queued = (Vector<?>) Phone.field(queue, "tasks");
		// An empty Vector means the worker has taken the blocking task, so any entry that shows up
		// later must be newly queued.
		Phone.waitFor("the queue to be busy", queued::isEmpty);
		SoundEffect effect = SoundEffect.getInstance();
		Settings.soundEnabled = false;
		Settings.audioWorks = true;
		effect.enqueue();
		// The music is asked to play while sound is off as well, to show it neither queues
		// anything nor marks audio as failed.
		BackgroundMusic.getInstance().play("tiengcoi", 1, "kick", 1);
		assertTrue("nothing with sound off", queued.isEmpty());
		assertTrue("and no failure", Settings.audioWorks);
		Settings.soundEnabled = true;
		Settings.audioWorks = false;
		effect.enqueue();
		assertTrue("nothing after a failure", queued.isEmpty());
		Settings.audioWorks = true;
		effect.enqueue();
		assertEquals(1, queued.size());
		// Lets the worker go, so the queued effect runs and later tests find the queue free.
		busy.countDown();
	}

	@Test
	public void theMusicPlaysItsClipsInTurnEachItsCountUntilReleased() throws Exception {
		Settings.soundEnabled = true;
		Settings.audioWorks = true;
		BackgroundMusic music = BackgroundMusic.getInstance();
		music.play("tiengcoi", 2, "kick", 1);
		// After the failed start, the real players are replaced through the private players array
		// and audioWorks is set back to true.
		assertFalse("this emulator plays no AMR: the failure switches effects off", Settings.audioWorks);
		assertFalse(music.isPlaying());

		List<String> calls = new CopyOnWriteArrayList<>();
		Player[] players = (Player[]) Phone.field(music, "players");
		players[0] = player("whistle", calls);
		players[1] = player("kick", calls);
		Settings.audioWorks = true;
		music.requestPlay();
		Phone.waitFor("the whistle", () -> calls.contains("whistle start"));
		// A loop count of 2 is set before the start, and getControl is asked for the
		// VolumeControl.
		assertEquals("[whistle setLoopCount 2, whistle getControl VolumeControl, whistle start]", calls.toString());
		assertTrue(music.isPlaying());
		music.playerUpdate(players[0], PlayerListener.END_OF_MEDIA, null);
		assertFalse(calls.contains("kick start"));
		// With a loop count of 2, the whistle needs two END_OF_MEDIA events before the kick
		// starts.
		music.playerUpdate(players[0], PlayerListener.END_OF_MEDIA, null);
		assertTrue("the kick follows the second whistle", calls.contains("kick start"));
		music.playerUpdate(players[1], PlayerListener.END_OF_MEDIA, null);
		assertFalse(music.isPlaying());

		music.requestPlay();
		Phone.waitFor("the music again", music::isPlaying);
		// release is expected to close both players and stop the music.
		music.release();
		assertFalse(music.isPlaying());
		assertTrue(calls.contains("whistle close") && calls.contains("kick close"));
	}

	/**
	 * Builds a Player proxy that logs each call as "name method firstArgument" and returns null
	 * for every call.
	 */
	private static Player player(String name, List<String> calls) {
		return (Player) Proxy.newProxyInstance(Player.class.getClassLoader(), new Class<?>[] { Player.class },
				(proxy, method, args) -> {
					calls.add(name + " " + method.getName() + (args == null ? "" : " " + args[0]));
					return null;
				});
	}
}
