/*
 * Watches audio output devices and restarts the player (onStop, then onStart) when an HDMI or dock
 * device is added or removed. The first onAudioDevicesAdded call is skipped, since Android reports
 * the already-connected devices right after the callback is registered. Additions restart the
 * player through its UI handler, while removals call onStop and onStart directly on the callback's
 * thread. On API 32 and later, every change after the skipped one also sends a
 * spatial-audio-support event to the player.
 */
package unnamed;

import android.media.AudioDeviceCallback;
import android.media.AudioDeviceInfo;
import android.os.Build;
import android.util.Log;

import de.briritra.ardplayer.lib.AbstractArdPlayer;

public final class PlayerAudioDeviceCallback extends AudioDeviceCallback {
   public final AbstractArdPlayer player;
   /**
    * Starts true and is cleared by the first added callback; removals never read it.
    */
   public boolean ignoreInitial;

   public PlayerAudioDeviceCallback(AbstractArdPlayer player) {
      super();
      this.player = player;
      this.ignoreInitial = true;
   }

   @Override
   public final void onAudioDevicesAdded(AudioDeviceInfo[] addedDevices) {
      if (this.ignoreInitial) {
         Log.i("[MDP][AudioDevice]", "ignoring initial audio device list");
         this.ignoreInitial = false;
      } else {
         // Keeps and logs only the first important device, even if several arrive at once.
         AudioDeviceInfo importantDevice = null;
         if (addedDevices != null) {
            for (int i = 0, length = addedDevices.length; i < length; ++i) {
               AudioDeviceInfo device = addedDevices[i];
               if (isAudioDeviceImportant(device)) {
                  importantDevice = device;
                  break;
               }
            }
         }

         if (importantDevice != null) {
            String address;
            // AudioDeviceInfo.getAddress exists from API 28; older systems log a space instead.
            if (Build.VERSION.SDK_INT >= 28) {
               address = ResourceUtils.concatStrings(importantDevice.getAddress(), ": ");
            } else {
               address = " ";
            }
            Log.i("[MDP][AudioDevice]", "Added " + address + importantDevice.getType() + " "
                  + importantDevice.getProductName() + ", resetting playback layer and stopping player");
            // The restart is posted to the UI handler, where onStop and then onStart run in one
            // task.
            this.player.getUiHandler().post(() -> { this.player.onStop(); this.player.onStart(); });
         } else {
            Log.i("[MDP][AudioDevice]", "Added audio devices, none concern us");
         }

         // Sent for every change after the first, whether or not any device mattered.
         if (Build.VERSION.SDK_INT >= 32) {
            this.player.sendEvent("{type: \"Player.SPATIAL_AUDIO_SUPPORT_CHANGED\"}");
         }
      }
   }

   @Override
   public final void onAudioDevicesRemoved(AudioDeviceInfo[] removedDevices) {
      AudioDeviceInfo importantDevice = null;
      if (removedDevices != null) {
         for (AudioDeviceInfo device : removedDevices) {
            if (isAudioDeviceImportant(device)) {
               importantDevice = device;
               break;
            }
         }
      }

      if (importantDevice != null) {
         String address = Build.VERSION.SDK_INT >= 28 ? ResourceUtils.concatStrings(importantDevice.getAddress(), ": ") : " ";
         int type = importantDevice.getType();
         CharSequence productName = importantDevice.getProductName();
         Log.i("[MDP][AudioDevice]", "Removed " + address + type + " " + productName
               + ", resetting playback layer and stopping player");
         // Unlike the added path, this restarts the player on the callback's own thread.
         this.player.onStop();
         this.player.onStart();
      } else {
         Log.i("[MDP][AudioDevice]", "Removed audio devices, none concern us");
      }

      if (Build.VERSION.SDK_INT >= 32) {
         this.player.sendEvent("{type: \"Player.SPATIAL_AUDIO_SUPPORT_CHANGED\"}");
      }
   }

   /** Whether a device matters to the playback layer: HDMI (also ARC, eARC) and dock outputs. */
   static boolean isAudioDeviceImportant(AudioDeviceInfo audioDeviceInfo) {
      switch (audioDeviceInfo.getType()) {
         // Types the switch does not list, such as 0, 28 or anything above 31, fall to the default
         // branch and are logged as a warning.
         case 9: case 10: case 13: case 29: case 31:
            return true;
         case 1: case 2: case 3: case 4: case 5: case 6: case 7: case 8: case 11: case 12: case 14: case 15: case 16:
         case 17: case 18: case 19: case 20: case 21: case 22: case 23: case 24: case 25: case 26: case 27: case 30:
            return false;
         default:
            Log.w("[MXP][AudioDevice]", "deemed unimportant to resource allocation by default - type: "
                  + audioDeviceInfo.getType() + " id: " + audioDeviceInfo.getId() + " product: " + audioDeviceInfo.getProductName());
            return false;
      }
   }
}
