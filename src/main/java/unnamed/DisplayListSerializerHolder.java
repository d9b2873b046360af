package unnamed;

public final class DisplayListSerializerHolder {
    /**
     * Returns the shared PageRouteSerializer instance; nothing new is created per call.
     */
    public final fd5 serializer() {
        return PageRouteSerializer.INSTANCE;
    }
}
