package unnamed;

public final class KeySerializerHolder {
   /**
    * Always returns the shared SelectSerializer instance, never a new one.
    */
   public final Serializer serializer() {
      return SelectSerializer.INSTANCE;
   }
}
