package unnamed;

import javax.microedition.media.MediaException;
import javax.microedition.media.Player;
import javax.microedition.media.PlayerListener;
import javax.microedition.media.control.VolumeControl;

/**
 * Starts a looping effect again when it reaches its end, at the current volume, for players that
 * do not loop by themselves.
 */
final class MusicEndListener implements PlayerListener {
	private SoundEffect effect;

	MusicEndListener(SoundEffect effect) {
		this.effect = effect;
	}

	public final void playerUpdate(Player player, String event, Object eventData) {
		if (PlayerListener.END_OF_MEDIA.equals(event) && SoundEffect.isLooping(this.effect)) {
			VolumeControl volumeControl = SoundEffect.getVolumeControl(this.effect);
			if (volumeControl != null) {
				volumeControl.setLevel(Settings.volume);
				// Mute is set from the sound setting on each restart, so sound turned off stays
				// off on the next pass.
				volumeControl.setMute(!Settings.soundEnabled);
			}
			try {
				player.start();
			} catch (MediaException e) {
			}
		}
	}
}
