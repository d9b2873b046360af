package unnamed;

public final class SerializerProvider5 {
  /**
   * Returns the shared SkipSerializer.INSTANCE every time rather than building one.
   */
  public final Serializer serializer() {
    return SkipSerializer.INSTANCE;
  }
}
