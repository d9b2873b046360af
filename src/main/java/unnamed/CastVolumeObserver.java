/*
 * Receives Cast volume callbacks and reconciles the volume and mute state the session reports with
 * the values this side last asked for. Each callback is compared with the cached last volume and
 * mute, and the cache is then overwritten. A mute change that matches pendingMuted only clears it;
 * any other mute change is emitted as a MUTED player event. A volume change either settles
 * pendingVolume, re-sends it once, or, with nothing pending, is passed to the player as an
 * external volume on a 0–100 scale.
 */
package unnamed;

import android.util.Log;

import com.google.android.gms.cast.Cast;
import com.google.android.gms.cast.framework.CastSession;

import java.io.IOException;
import java.util.Objects;

import de.briritra.ardplayer.lib.impl.cast.CCPlayerEvents;

public final class CastVolumeObserver extends Cast.Listener {
    public final CastPlayer player;
    public Double pendingVolume;
    public Boolean pendingMuted;
    public Double lastVolume;
    public Boolean lastMuted;
    public boolean resendPending;

    public CastVolumeObserver(CastPlayer castPlayer) {
        this.player = castPlayer;
    }

    @Override
    public final void onVolumeChanged() {
        CastPlayer castPlayer = this.player;
        CastSession sessionHandle = castPlayer.castContext.getSessionManager().getCurrentCastSession();
        // Both values are null when there is no current session. Objects.equals treats null
        // safely, so losing the session counts as a change whenever the cached values were
        // non-null.
        Double volume = sessionHandle != null ? sessionHandle.getVolume() : null;
        Boolean isMuted = sessionHandle != null ? sessionHandle.isMute() : null;
        if (!Objects.equals(volume, this.lastVolume) || !Objects.equals(isMuted, this.lastMuted)) {
            // These comparisons must run before lastVolume and lastMuted are overwritten; after
            // the assignments they would always be true.
            boolean equalObjects = Objects.equals(isMuted, this.lastMuted);
            boolean equalDoubles = Objects.equals(volume, this.lastVolume);
            this.lastVolume = volume;
            this.lastMuted = isMuted;
            Log.e("[ARDP][CCPlayer]", "volume status update " + volume + " muted " + isMuted, null);
            if (!equalObjects) {
                // If the reported mute is the one requested, the request is just cleared and no
                // event is sent.
                boolean equalObjects2 = Objects.equals(isMuted, this.pendingMuted);
                if (equalObjects2) {
                    this.pendingMuted = null;
                } else {
                    // A null mute state compares unequal to Boolean.TRUE, so it is reported as
                    // {muted: false}.
                    PlayerEventDispatcher.emitDefault(castPlayer, CCPlayerEvents.MUTED, "{muted: " + Objects.equals(isMuted, Boolean.TRUE) + "}", 4);
                }
            }
            if (!equalDoubles) {
                Double d = this.pendingVolume;
                if (d != null) {
                    // The requested volume was reached: the request and the resend flag are both
                    // cleared, and no external update is sent.
                    if (Objects.equals(volume, d)) {
                        this.pendingVolume = null;
                        this.resendPending = false;
                        return;
                    } else if (!this.resendPending) {
                        this.pendingVolume = null;
                        return;
                    } else {
                        // The flag is cleared before the resend, so a request is re-sent at most
                        // once. If the next callback still mismatches, the branch above drops it.
                        this.resendPending = false;
                        Log.v("[ARDP][CCPlayer]", "re-sending superseded volume " + d);
                        if (sessionHandle != null) {
                            try {
                                sessionHandle.setVolume(d);
                            } catch (IOException e) {
                                Log.e("[ARDP][CCPlayer]", "could not set cast volume", e);
                            }
                            return;
                        }
                        return;
                    }
                }
                if (volume != null) {
                    Log.e("[ARDP][CCPlayer]", "probably external, dispatch volume update", null);
                    // The session volume is scaled by 100 and narrowed to float, for example 0.35
                    // becomes 35.0f.
                    castPlayer.player.onExternalVolume((float) (volume * 100.0), castPlayer);
                }
            }
        }
    }
}
