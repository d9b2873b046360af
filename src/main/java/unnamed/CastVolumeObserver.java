package unnamed;

import android.util.Log;

import de.briritra.ardplayer.lib.impl.cast.CCPlayerEvents;

public final class CastVolumeObserver extends RemoteMediaClientCallback {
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
    public final void onStatusUpdated() {
        CastPlayer castPlayer = this.player;
        CastSessionHandle sessionHandle = castPlayer.castContext.getSessionHandle();
        Double volume = sessionHandle != null ? sessionHandle.getVolume() : null;
        Boolean isMuted = sessionHandle != null ? sessionHandle.isMuted() : null;
        if (!Equality.equalDoubles(volume, this.lastVolume) || !Equality.equalObjects(isMuted, this.lastMuted)) {
            boolean equalObjects = Equality.equalObjects(isMuted, this.lastMuted);
            boolean equalDoubles = Equality.equalDoubles(volume, this.lastVolume);
            this.lastVolume = volume;
            this.lastMuted = isMuted;
            Log.e("[ARDP][CCPlayer]", "volume status update " + volume + " muted " + isMuted, null);
            if (!equalObjects) {
                boolean equalObjects2 = Equality.equalObjects(isMuted, this.pendingMuted);
                if (equalObjects2) {
                    this.pendingMuted = null;
                } else {
                    EventDispatcher2.emitDefault(castPlayer, CCPlayerEvents.MUTED, Strings.surround("{muted: ", "}", Equality.equalObjects(isMuted, Boolean.TRUE)), 4);
                }
            }
            if (!equalDoubles) {
                Double d = this.pendingVolume;
                if (d != null) {
                    int mode = CastPlayer.mode;
                    if (NumberUtils.equalValues(volume, d)) {
                        this.pendingVolume = null;
                        this.resendPending = false;
                        return;
                    } else if (!this.resendPending) {
                        this.pendingVolume = null;
                        return;
                    } else {
                        this.resendPending = false;
                        Log.v("[ARDP][CCPlayer]", "re-sending superseded volume " + d);
                        if (sessionHandle != null) {
                            sessionHandle.setVolume(d);
                            return;
                        }
                        return;
                    }
                }
                if (volume != null) {
                    Log.e("[ARDP][CCPlayer]", "probably external, dispatch volume update", null);
                    castPlayer.player.onExternalVolume((float) (volume * 100.0), castPlayer);
                }
            }
        }
    }
}
