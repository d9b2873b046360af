package unnamed;

import de.briritra.ardplayer.lib.SeekInterval;

public final class SeekIntervalCompanion {
    /**
     * Returns SeekInterval's shared serializer, created lazily on first access.
     */
    public final Serializer serializer() {
        return (Serializer) SeekInterval.$cachedSerializer$delegate.getValue();
    }
}
