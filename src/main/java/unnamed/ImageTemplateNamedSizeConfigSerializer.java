/*
 * Serializer for ImageTemplateNamedSizeConfig with two elements: a double minWidth at index 0 and
 * a string value at index 1. deserialize reads elements in whatever order the decoder reports them
 * and records in a bit mask which ones arrived. It then hands that mask to the constructor along
 * with the values. serialize writes both elements in index order.
 */
package unnamed;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.KSerializer;

public final class ImageTemplateNamedSizeConfigSerializer implements GeneratedSerializer {
   public static final ImageTemplateNamedSizeConfigSerializer INSTANCE;
   private static final ValueDescriptor descriptor;

   @Override
   public final ValueDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      ValueDescriptor descriptor = ImageTemplateNamedSizeConfigSerializer.descriptor;
      CompositeDecoder composite = decoder.beginStructure(descriptor);
      // Bit 1 marks minWidth and bit 2 marks value, so a complete input gives 3 and an input with
      // only value gives 2.
      int seenFields = 0;
      double minWidth = 0.0;
      String value = null;
      boolean reading = true;

      while(reading) {
         int index = composite.decodeElementIndex(descriptor);
         // -1 is the decoder's end-of-structure signal and ends the loop.
         if (index != -1) {
            if (index != 0) {
               if (index != 1) {
                  // An index other than 0 or 1 goes to Checks.failUnknownIndex, after which
                  // deserialize returns null.
                  Checks.failUnknownIndex(index);
                  return null;
               }

               value = composite.decodeStringElement(descriptor, 1);
               seenFields |= 2;
            } else {
               minWidth = composite.decodeDoubleElement(descriptor, 0);
               seenFields |= 1;
            }
         } else {
            reading = false;
         }
      }

      composite.endStructure(descriptor);
      return new ImageTemplateNamedSizeConfig(seenFields, minWidth, value);
   }

   @Override
   public final KSerializer[] childSerializers() {
      // The order must match the element indexes: the double serializer for 0, the string
      // serializer for 1.
      return new KSerializer[]{DoubleSerializer.INSTANCE, StringSerializer.INSTANCE};
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      ImageTemplateNamedSizeConfig config = (ImageTemplateNamedSizeConfig)value;
      ValueDescriptor descriptor = ImageTemplateNamedSizeConfigSerializer.descriptor;
      CompositeEncoder composite = encoder.beginStructure(descriptor);
      composite.encodeDoubleElement(descriptor, 0, config.minWidth);
      composite.encodeStringElement(descriptor, 1, config.value);
      composite.endStructure(descriptor);
   }

   static {
      ImageTemplateNamedSizeConfigSerializer instance = new ImageTemplateNamedSizeConfigSerializer();
      INSTANCE = instance;
      // Declares two elements, both marked not optional, in the same index order that serialize
      // and deserialize use.
      PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("de.briritra.ardplayer.lib.model.ImageTemplateNamedSizeConfig", instance, 2);
      serialDescriptor.addElement("minWidth", false);
      serialDescriptor.addElement("value", false);
      descriptor = serialDescriptor;
   }
}
