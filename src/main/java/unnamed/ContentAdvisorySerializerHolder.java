package unnamed;

public final class ContentAdvisorySerializerHolder {
   public final Serializer serializer() {
      return EnumSerializer.CONTENT_ADVISORY_SERIALIZER;
   }
}
