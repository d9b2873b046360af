package unnamed;

import de.briritra.ardplayer.lib.model.MetaImageType;

public final class MetaImageTypeSerializerProvider {
    /**
     * Reads MetaImageType's lazily cached serializer. The cast assumes the delegate yields a
     * Serializer.
     */
    public final Serializer serializer() {
        return (Serializer) MetaImageType.$cachedSerializer$delegate.getValue();
    }
}
