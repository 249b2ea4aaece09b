package unnamed;

import javax.microedition.media.Manager;
import javax.microedition.media.Player;
import javax.microedition.media.PlayerListener;
import javax.microedition.media.control.VolumeControl;

/**
 * Two AMR clips played one after the other through TaskQueue, each its given number of times.
 * Like SoundEffect, it plays only while sound is on, and any failure switches audioWorks off
 * and saves that setting.
 */
public final class BackgroundMusic implements Task, PlayerListener {
	private static BackgroundMusic instance;
	private Player[] players = new Player[2];
	private int[] counts = new int[2];
	/** The clip that plays; 2 while none does. */
	private int clip = 2;
	/**
	 * Counts END_OF_MEDIA events from the current clip; next() sets it back to 0.
	 */
	private int ended;

	public static BackgroundMusic getInstance() {
		if (instance == null) {
			instance = new BackgroundMusic();
		}
		return instance;
	}

	public final void play(String first, int firstCount, String second, int secondCount) {
		// Closes the players of an earlier call first, so only two are ever open.
		this.release();
		this.players[0] = this.load(first);
		this.counts[0] = firstCount;
		this.players[1] = this.load(second);
		this.counts[1] = secondCount;
		this.requestPlay();
	}

	private Player load(String audioName) {
		// With sound off no player is made, and requestPlay then queues nothing.
		if (!Settings.soundEnabled) {
			return null;
		}
		Player player = null;
		try {
			player = Manager.createPlayer("".getClass().getResourceAsStream(
					"/audio/" + audioName + ".amr"), "audio/amr");
			player.realize();
			player.addPlayerListener(this);
			return player;
		} catch (Throwable th) {
			this.fail(player);
			return null;
		}
	}

	/**
	 * Queues the clips to play again from the first.
	 */
	public final void requestPlay() {
		if (Settings.soundEnabled && Settings.audioWorks
				&& (this.players[0] != null || this.players[1] != null)) {
			TaskQueue.getInstance().enqueue(this);
		}
	}

	public final void start() {
		// Starts at -1 so that next() steps to clip 0.
		this.clip = -1;
		this.next();
	}

	private void next() {
		this.ended = 0;
		do {
			++this.clip;
		} while (this.clip < 2 && this.players[this.clip] == null);
		// Clips that failed to load are skipped; with both null, clip ends at 2 and nothing plays.
		if (this.clip < 2) {
			Player player = this.players[this.clip];
			try {
				// A count of 0 makes setLoopCount throw, which counts as a failure.
				player.setLoopCount(this.counts[this.clip]);
				VolumeControl volumeControl = (VolumeControl) player.getControl("VolumeControl");
				if (volumeControl != null) {
					volumeControl.setLevel(Settings.volume);
				}
				player.start();
			} catch (Throwable th) {
				this.fail(player);
				this.players[this.clip] = null;
				this.clip = 2;
			}
		}
	}

	/**
	 * A clip that has ended as often as it was asked to play hands on to the next one.
	 */
	public final void playerUpdate(Player player, String event, Object eventData) {
		// Events from any player but the current one are ignored.
		if (PlayerListener.END_OF_MEDIA.equals(event) && this.clip < 2
				&& player == this.players[this.clip]
				&& ++this.ended >= this.counts[this.clip]) {
			this.next();
		}
	}

	public final boolean isPlaying() {
		return this.clip < 2;
	}

	public final void release() {
		for (int i = 0; i < this.players.length; ++i) {
			if (this.players[i] != null) {
				this.players[i].close();
				this.players[i] = null;
			}
		}
		this.clip = 2;
	}

	private void fail(Player player) {
		Settings.audioWorks = false;
		MainCanvas.saveSoundSetting();
		if (player != null) {
			player.close();
		}
	}
}
