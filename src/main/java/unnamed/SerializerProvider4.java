package unnamed;

public final class SerializerProvider4 {
    /**
     * Every call reads the same shared lazy in SerializerHolder3.
     */
    public final Serializer serializer() {
        return (Serializer) SerializerHolder3.serializerLazy.getValue();
    }
}
