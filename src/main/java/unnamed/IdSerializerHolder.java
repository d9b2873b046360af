package unnamed;

public final class IdSerializerHolder {
    /**
     * Returns the single IdSerializer instance, never a new one.
     */
    public final Serializer serializer() {
        return IdSerializer.INSTANCE;
    }
}
