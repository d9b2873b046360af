/*
 * Returns SeekInterval's serializer by reading the value of its cached serializer delegate on each
 * call.
 */
package unnamed;

import de.briritra.ardplayer.lib.SeekInterval;
import kotlinx.serialization.KSerializer;

public final class SeekIntervalCompanion {
    public final KSerializer serializer() {
        return (KSerializer) SeekInterval.$cachedSerializer$delegate.getValue();
    }
}
