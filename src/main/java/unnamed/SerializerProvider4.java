package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializerProvider4 {
    /**
     * Every call reads the same shared lazy in SerializerHolder3.
     */
    public final KSerializer serializer() {
        return (KSerializer) SerializerHolder3.serializerLazy.getValue();
    }
}
