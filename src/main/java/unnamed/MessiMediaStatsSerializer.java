/*
 * kotlinx.serialization serializer for MessiMediaStats, with two nullable, optional int elements:
 * width at index 0 and height at index 1. The descriptor is built once in the static block and is
 * shared by deserialize and serialize. Reading records which elements appeared in a bit mask.
 * Writing skips null elements unless the format asks for defaults.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class MessiMediaStatsSerializer implements StructSerializer {
   public static final MessiMediaStatsSerializer INSTANCE = new MessiMediaStatsSerializer();
   private static final StructDescriptor descriptor;

   static {
      GeneratedDescriptor generated = new GeneratedDescriptor("de.dradefen.audiothek.functionality.pushnotifications.data.ardpush.MessiMediaStats", INSTANCE, 2);
      // The second argument marks the element as optional, so input may omit it.
      generated.addElement("width", true);
      generated.addElement("height", true);
      descriptor = generated;
   }

   @Override
   public final StructDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final Object deserialize(ValueDecoder decoder) {
      StructDescriptor descriptor = MessiMediaStatsSerializer.descriptor;
      StructDecoder structure = decoder.beginStructure(descriptor);
      // Acts as a loop flag. It goes to 0 when decodeElementIndex returns -1, the library's
      // end-of-structure marker.
      int reading = 1;
      // Bit 1 marks width as read and bit 2 marks height. For example, input with only height
      // yields mask 2, so the constructor knows width was absent.
      int seenMask = 0;
      Integer width = null;
      Integer height = null;

      while (reading != 0) {
         int index = structure.decodeElementIndex(descriptor);
         if (index != -1) {
            if (index != 0) {
               if (index == 1) {
                  height = (Integer) structure.decodeNullableElement(descriptor, 1, IntCodec.INSTANCE, height);
                  seenMask |= 2;
                  continue;
               }
               // Any index other than 0, 1 or -1 goes to checkUnknownIndex, and the method then
               // returns null without ending the structure.
               Checks.checkUnknownIndex(index);
               return null;
            }
            width = (Integer) structure.decodeNullableElement(descriptor, 0, IntCodec.INSTANCE, width);
            seenMask |= 1;
            continue;
         }
         reading = 0;
      }

      // endStructure runs only after the loop has seen -1.
      structure.endStructure(descriptor);
      return new MessiMediaStats(seenMask, width, height);
   }

   @Override
   public final KSerializer[] childSerializers() {
      IntCodec codec = IntCodec.INSTANCE;
      // Both children use the same int codec, wrapped by ensureCompatible, to match the two
      // nullable elements.
      return new KSerializer[]{ObfuscatedUtils.ensureCompatible(codec), ObfuscatedUtils.ensureCompatible(codec)};
   }

   @Override
   public final void serialize(ValueEncoder encoder, Object value) {
      MessiMediaStats stats = (MessiMediaStats) value;
      stats.getClass();
      Integer height = stats.height;
      Integer width = stats.width;
      StructDescriptor descriptor = MessiMediaStatsSerializer.descriptor;
      ValueEncoder structure = encoder.beginStructure(descriptor);
      // A null width is written only when the format requires defaults to be encoded. Otherwise
      // the element is left out.
      if (structure.shouldEncodeElementDefault(descriptor) || width != null) {
         structure.encodeNullableSerializableElement(descriptor, 0, IntCodec.INSTANCE, width);
      }

      if (structure.shouldEncodeElementDefault(descriptor) || height != null) {
         structure.encodeNullableSerializableElement(descriptor, 1, IntCodec.INSTANCE, height);
      }

      structure.endStructure(descriptor);
   }
}
