package unnamed;

public final class SerializerHolder {
    public final Serializer serializer() {
        return TeaserPublisherSerializer.INSTANCE;
    }
}
