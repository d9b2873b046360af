/*
 * Returns the serializer held by Haptics$Pattern's cached-serializer delegate, read on every call.
 */
package unnamed;

import de.briritra.ardplayer.lib.utils.Haptics$Pattern;
import kotlinx.serialization.KSerializer;

public final class PatternCompanion {
    public final KSerializer serializer() {
        return (KSerializer) Haptics$Pattern.$cachedSerializer$delegate.getValue();
    }
}
