/*
 * Returns the serializer held in StreamAspectRatio's lazily cached delegate, cast to
 * TypeSerializer.
 */
package unnamed;

import de.briritra.ardplayer.lib.model.StreamAspectRatio;

public final class StreamAspectRatioCompanion {

    public final TypeSerializer serializer() {
        return (TypeSerializer) StreamAspectRatio.$cachedSerializer$delegate.getValue();
    }
}
