/*
 * Plays one AMR clip at a time from /audio. load builds a player for the named clip, enqueue hands
 * the effect to TaskQueue, and start applies the current volume and mute settings and then plays.
 * getInstance creates the shared instance on demand, and release closes the player and drops the
 * instance, so the next getInstance builds a fresh one.
 */
package unnamed;

import javax.microedition.media.Manager;
import javax.microedition.media.MediaException;
import javax.microedition.media.Player;
import javax.microedition.media.control.VolumeControl;

/**
 * Single audio player for AMR clips; any failure switches audioWorks off and saves that
 * setting.
 */
public final class SoundEffect implements Task {
   private static SoundEffect instance;
   private Player player;
   private VolumeControl volumeControl;
   private boolean looping;

   protected SoundEffect() {
   }

   public static SoundEffect getInstance() {
      if(instance == null) {
         instance = new SoundEffect();
      }

      return instance;
   }

   /**
    * Records the loop flag, then returns before touching any existing player when sound is
    * disabled.
    */
   public final void load(String audioName, boolean loop) {
      this.looping = loop;

      try {
         if(!Settings.soundEnabled) {
            return;
         }

         // Stops and closes the previous player first so that only one exists at a time.
         if(this.player != null) {
            this.player.stop();
            this.player.deallocate();
            this.player.close();
            this.player = null;
         }

         this.player = Manager.createPlayer("".getClass().getResourceAsStream((new StringBuffer("/audio/")).append(audioName).append(".amr").toString()), "audio/amr");
         if(this.looping) {
            // A loop count of -1 repeats the clip until it is stopped.
            this.player.setLoopCount(-1);
         } else {
            this.player.setLoopCount(1);
         }

         this.player.realize();
         this.player.addPlayerListener(new MusicEndListener(this));
         this.volumeControl = (VolumeControl)this.player.getControl("VolumeControl");
         if(this.volumeControl != null) {
            // The player starts muted; start later sets mute from soundEnabled and the level from
            // Settings.volume.
            this.volumeControl.setMute(true);
            this.volumeControl.setLevel(Settings.volume);
         } else {
            Settings.audioWorks = false;
            MainCanvas.saveSoundSetting();
            this.volumeControl = null;
            if(this.player == null) {
               return;
            }

            this.player.close();
            this.player = null;
         }
      } catch (Throwable th) {
         Settings.audioWorks = false;
         MainCanvas.saveSoundSetting();
         this.volumeControl = null;
         if(this.player != null) {
            this.player.close();
            this.player = null;
         }

      }

   }

   public final void release() {
      if(this.player != null) {
         try {
            this.player.stop();
            this.player.deallocate();
            this.player.close();
         } catch (MediaException e) {
         } finally {
            this.player = null;
            this.volumeControl = null;
         }
      }

      instance = null;
   }

   /**
    * Plays through TaskQueue only while sound is on and audio works.
    */
   public final void enqueue() {
      if(Settings.soundEnabled) {
         if(Settings.audioWorks) {
            TaskQueue queue = TaskQueue.getInstance();
            queue.enqueue(this);
         }
      }
   }

   /**
    * Reapplies volume and mute on every play so that setting changes made since load take effect.
    * Any failure releases the player and turns audio off.
    */
   public final void start() {
      try {
         if(this.volumeControl != null) {
            this.volumeControl.setLevel(Settings.volume);
            this.volumeControl.setMute(!Settings.soundEnabled);
         }

         if(this.player == null) {
            return;
         }

         this.player.prefetch();
         this.player.start();
      } catch (Exception e) {
         this.release();
         Settings.audioWorks = false;
         MainCanvas.saveSoundSetting();
      }

   }

   static boolean isLooping(SoundEffect effect) {
      return effect.looping;
   }

   static VolumeControl getVolumeControl(SoundEffect effect) {
      return effect.volumeControl;
   }
}
