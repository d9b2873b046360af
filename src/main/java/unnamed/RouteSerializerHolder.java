package unnamed;

public final class RouteSerializerHolder {
    /**
     * Returns the shared RouteSerializer instance, never a new one.
     */
    public final Serializer serializer() {
        return RouteSerializer.INSTANCE;
    }
}
