package unnamed;

public final class SerializerProvider {

    /**
     * Always returns the shared DefaultSerializer instance; nothing is created per call.
     */
    public final Serializer serializer() {
        DefaultSerializer serializer = DefaultSerializer.INSTANCE;
        return serializer;
    }
}
