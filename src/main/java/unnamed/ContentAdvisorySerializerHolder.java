/*
 * Hands out the enum serializer kept in EnumSerializer.CONTENT_ADVISORY_SERIALIZER.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class ContentAdvisorySerializerHolder {
   public final KSerializer serializer() {
      return EnumSerializer.CONTENT_ADVISORY_SERIALIZER;
   }
}
