/*
 * Returns the KSerializer held by MetaImageType's cached-serializer delegate, cast to KSerializer.
 */
package unnamed;

import de.briritra.ardplayer.lib.model.MetaImageType;
import kotlinx.serialization.KSerializer;

public final class MetaImageTypeSerializerProvider {
    public final KSerializer serializer() {
        return (KSerializer) MetaImageType.$cachedSerializer$delegate.getValue();
    }
}
