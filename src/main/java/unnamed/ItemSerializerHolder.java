package unnamed;

public final class ItemSerializerHolder {
    public final Serializer serializer() {
        return ShowSerializer.INSTANCE;
    }
}
