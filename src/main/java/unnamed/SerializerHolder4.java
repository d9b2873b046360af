package unnamed;

public final class SerializerHolder4 {
    /**
     * Always returns the shared EventSerializer.INSTANCE; no serializer is created per call.
     */
    public final Serializer serializer() {
        return EventSerializer.INSTANCE;
    }
}
