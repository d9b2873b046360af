package unnamed;

import de.briritra.ardplayer.lib.utils.Haptics$Pattern;

/**
 * Returns the serializer held by the cached delegate on Haptics$Pattern.
 */
public final class PatternCompanion {
    public final Serializer serializer() {
        return (Serializer) Haptics$Pattern.$cachedSerializer$delegate.getValue();
    }
}
