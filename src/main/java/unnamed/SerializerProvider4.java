package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializerProvider4 {
    /**
     * Every call reads the same shared lazy in DisplayContainerNode.
     */
    public final KSerializer serializer() {
        return (KSerializer) DisplayContainerNode.serializerLazy.getValue();
    }
}
