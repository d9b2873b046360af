package unnamed;

public final class SerializerAccess {
    /**
     * Always returns the shared SelectGroupSerializer.instance.
     */
    public final Serializer serializer() {
        return SelectGroupSerializer.instance;
    }
}
