package unnamed;

public final class SerializerProvider {
  /**
   * Returns the shared SerializerObject.INSTANCE on every call.
   */
  public final Serializer serializer() {
    return SerializerObject.INSTANCE;
  }
}
