/*
 * Contract for pushing player settings: audio context menu, configuration with options, playback
 * rate, and separate backward and forward seek intervals.
 */
package unnamed;

import de.briritra.ardplayer.lib.PlaybackRate;
import de.briritra.ardplayer.lib.SeekInterval;

public interface PlayerSettings {
   void setAudioContextMenu(AudioContextMenu menu);

   void setConfig(PlayerConfig config, PlayerConfigOptions options);

   void setPlaybackRate(PlaybackRate rate);

   void setSeekIntervals(SeekInterval backward, SeekInterval forward);
}
