package unnamed;

public final class SerializerAccessor {

    /**
     * Always returns the shared LoadingIndicatorSerializer instance.
     */
    public final Serializer serializer() {
        return LoadingIndicatorSerializer.INSTANCE;
    }
}
