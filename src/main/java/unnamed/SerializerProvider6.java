package unnamed;

public final class SerializerProvider6 {

    /**
     * Every call returns the same SerializerObject.INSTANCE.
     */
    public final Serializer serializer() {
        return SerializerObject.INSTANCE;
    }
}
