/*
 * Reads and writes a teaser publisher as four nullable string elements, name, publisherType,
 * partner and id, at indices 0 to 3. read takes elements in whatever order the decoder yields them
 * and records which appeared; write emits each one that is non-null, or all when the encoder asks
 * for defaults. The descriptor, childSerializers, read and write must keep the same index order.
 */
package unnamed;

public final class TeaserPublisherSerializer implements StructSerializer {
   public static final TeaserPublisherSerializer INSTANCE = new TeaserPublisherSerializer();
   private static final ValueDescriptor descriptor;

   static {
      // INSTANCE is assigned before this block, since static fields initialize in source order, so
      // the descriptor gets a non-null serializer.
      StructDescriptor publisherDescriptor = new StructDescriptor("de.briritra.ardplayer.lib.model.Teaser.Publisher", INSTANCE, 4);
      publisherDescriptor.addElement("name", true);
      publisherDescriptor.addElement("publisherType", true);
      publisherDescriptor.addElement("partner", true);
      publisherDescriptor.addElement("id", true);
      descriptor = publisherDescriptor;
   }

   @Override
   public final ValueSerializer[] childSerializers() {
      StringValueSerializer stringSerializer = StringValueSerializer.INSTANCE;
      // One entry per element, in descriptor index order.
      return new ValueSerializer[]{ObfuscatedUtils.ensureCompatible(stringSerializer), ObfuscatedUtils.ensureCompatible(stringSerializer), ObfuscatedUtils.ensureCompatible(stringSerializer), ObfuscatedUtils.ensureCompatible(stringSerializer)};
   }

   @Override
   public final ValueDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final Object read(ValueDecoder decoder) {
      ValueDescriptor serialDescriptor = TeaserPublisherSerializer.descriptor;
      StructDecoder input = decoder.beginStructure(serialDescriptor);
      boolean reading = true;
      // bit i is set when element i was present
      int presentMask = 0;
      String description = null;
      String publisherType = null;
      String partner = null;
      String publisherId = null;

      while(reading) {
         // -1 ends the structure; any index outside 0 to 3 goes to
         // SerializationErrors.unknownField and read returns null.
         int index = input.decodeElementIndex(serialDescriptor);
         if (index == -1) {
            reading = false;
         } else if (index == 0) {
            description = (String)input.decodeNullableSerializableElement(serialDescriptor, 0, StringValueSerializer.INSTANCE, description);
            presentMask |= 1;
         } else if (index == 1) {
            publisherType = (String)input.decodeNullableSerializableElement(serialDescriptor, 1, StringValueSerializer.INSTANCE, publisherType);
            presentMask |= 2;
         } else if (index == 2) {
            partner = (String)input.decodeNullableSerializableElement(serialDescriptor, 2, StringValueSerializer.INSTANCE, partner);
            presentMask |= 4;
         } else if (index == 3) {
            publisherId = (String)input.decodeNullableSerializableElement(serialDescriptor, 3, StringValueSerializer.INSTANCE, publisherId);
            presentMask |= 8;
         } else {
            SerializationErrors.unknownField(index);
            return null;
         }
      }

      input.endStructure(serialDescriptor);
      // The mask travels with the values; example: only name and id present gives 1 | 8 = 9.
      // Element 0, named name, fills the description slot.
      return new Publisher(description, presentMask, publisherType, partner, publisherId);
   }

   @Override
   public final void write(ValueEncoder encoder, Object value) {
      Publisher publisher = (Publisher)value;
      String publisherId = publisher.publisherId;
      String partner = publisher.partner;
      String publisherType = publisher.publisherType;
      String description = publisher.description;
      ValueDescriptor serialDescriptor = TeaserPublisherSerializer.descriptor;
      ValueEncoder output = encoder.beginStructure(serialDescriptor);
      // Checked per element; a null element is written only when shouldEncodeElementDefault
      // returns true.
      if (output.shouldEncodeElementDefault(serialDescriptor) || description != null) {
         output.encodeNullableSerializableElement(serialDescriptor, 0, StringValueSerializer.INSTANCE, description);
      }

      if (output.shouldEncodeElementDefault(serialDescriptor) || publisherType != null) {
         output.encodeNullableSerializableElement(serialDescriptor, 1, StringValueSerializer.INSTANCE, publisherType);
      }

      if (output.shouldEncodeElementDefault(serialDescriptor) || partner != null) {
         output.encodeNullableSerializableElement(serialDescriptor, 2, StringValueSerializer.INSTANCE, partner);
      }

      if (output.shouldEncodeElementDefault(serialDescriptor) || publisherId != null) {
         output.encodeNullableSerializableElement(serialDescriptor, 3, StringValueSerializer.INSTANCE, publisherId);
      }

      output.endStructure(serialDescriptor);
   }
}
