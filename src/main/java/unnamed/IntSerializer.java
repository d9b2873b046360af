/*
 * Stateless serializer for Kotlin Int, described as primitive "kotlin.Int". Decoding returns
 * decodeInt boxed. Encoding accepts any Number and narrows it with intValue, so a Long 4294967301
 * is written as 5.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class IntSerializer implements KSerializer {
   public static final IntSerializer INSTANCE = new IntSerializer();
   public static final PrimitiveDescriptor descriptor = new PrimitiveDescriptor("kotlin.Int", PrimitiveKind.INT);

   @Override
   public final ValueDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      return decoder.decodeInt();
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      encoder.encodeInt(((Number) value).intValue());
   }
}
