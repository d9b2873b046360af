/*
 * Marks playback as on-demand or one of two live kinds; both LIVE and LIVE_SEEKABLE report isLive
 * as true.
 */
package de.br.audioplayer;

public enum AudioType {
    ON_DEMAND(false),
    LIVE(true),
    LIVE_SEEKABLE(true);

    private final boolean isLive;

    private AudioType(boolean isLive) {
        this.isLive = isLive;
    }

    public final boolean isLive() {
        return this.isLive;
    }
}
