/*
 * Watches content changes and, when the music stream volume differs from the last seen value,
 * reports the player's device volume to it as an external volume change. The constructor records
 * the starting volume, and onChange stores each new value before notifying, so repeated
 * notifications at an unchanged level do nothing.
 */
package unnamed;

import android.database.ContentObserver;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Handler;

import de.briritra.ardplayer.lib.AbstractArdPlayer;

public final class VolumeObserver extends ContentObserver {

    public final AudioManager audioManager;
    public final AbstractArdPlayer player;
    public int lastVolume;

    public VolumeObserver(AudioManager audioManager, AbstractArdPlayer player, Handler handler) {
        super(handler);
        this.audioManager = audioManager;
        this.player = player;
        this.lastVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
    }

    @Override
    public boolean deliverSelfNotifications() {
        return false;
    }

    @Override
    public void onChange(boolean selfChange, Uri uri) {
        int current = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        if (current != lastVolume) {
            lastVolume = current;

            float value = player.getDeviceVolume();
            player.onExternalVolume(value, null);
        }
    }
}
