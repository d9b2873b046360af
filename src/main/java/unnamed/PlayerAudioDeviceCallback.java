package unnamed;

import android.media.AudioDeviceCallback;
import android.media.AudioDeviceInfo;
import android.os.Build;
import android.util.Log;

import de.briritra.ardplayer.lib.AbstractArdPlayer;

public final class PlayerAudioDeviceCallback extends AudioDeviceCallback {
   public final AbstractArdPlayer player;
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
         AudioDeviceInfo importantDevice = null;
         if (addedDevices != null) {
            for (int i = 0, length = addedDevices.length; i < length; ++i) {
               AudioDeviceInfo device = addedDevices[i];
               if (PlatformUtils.isAudioDeviceImportant(device)) {
                  importantDevice = device;
                  break;
               }
            }
         }

         if (importantDevice != null) {
            String address;
            if (Build.VERSION.SDK_INT >= 28) {
               address = ResourceUtils.concatStrings(importantDevice.getAddress(), ": ");
            } else {
               address = " ";
            }
            Log.i("[MDP][AudioDevice]", "Added " + address + importantDevice.getType() + " "
                  + importantDevice.getProductName() + ", resetting playback layer and stopping player");
            this.player.getUiHandler().post(new PlayerTask2(this.player, (byte) 6));
         } else {
            Log.i("[MDP][AudioDevice]", "Added audio devices, none concern us");
         }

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
            if (PlatformUtils.isAudioDeviceImportant(device)) {
               importantDevice = device;
               break;
            }
         }
      }

      if (importantDevice != null) {
         String address = Build.VERSION.SDK_INT >= 28 ? ResourceUtils.concatStrings(importantDevice.getAddress(), ": ") : " ";
         int type = importantDevice.getType();
         CharSequence productName = importantDevice.getProductName();
         Log.i("[MDP][AudioDevice]",
               StringBuilders.start("Removed ", type, address, " ", " ").append((Object) productName)
                     .append(", resetting playback layer and stopping player").toString());
         this.player.onStop();
         this.player.onStart();
      } else {
         Log.i("[MDP][AudioDevice]", "Removed audio devices, none concern us");
      }

      if (Build.VERSION.SDK_INT >= 32) {
         this.player.sendEvent("{type: \"Player.SPATIAL_AUDIO_SUPPORT_CHANGED\"}");
      }
   }
}
