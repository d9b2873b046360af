package unnamed;

public final class SerializerProvider3 {
    /**
     * Always returns the same shared registry instance.
     */
    public final Serializer serializer() {
        return SerializerRegistry.SERIALIZER;
    }
}
