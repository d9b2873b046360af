/*
 * Encodes and decodes VideoNode values against a 13-element descriptor named x-RadioShow.
 * deserialize takes elements in whatever order the decoder yields them, records each one seen in a
 * bitmask and passes values and mask to the VideoNode constructor. serialize writes elements 1 to
 * 12 in index order after the base class writes its part, leaving out null optional strings unless
 * the format asks for defaults. The two list elements, 6 and 7, use serializers taken lazily from
 * VideoNode.SERIALIZERS.
 */
package unnamed;

import kotlinx.serialization.encoding.CompositeEncoder;
import java.util.List;
import kotlin.Lazy;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;

public final class RadioShowSerializer implements GeneratedSerializer {
   public static final RadioShowSerializer INSTANCE;
   /**
    * Built once in the static block; its element order fixes the indices used by deserialize,
    * serialize and childSerializers.
    */
   private static final SerialDescriptor descriptor;

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final Object deserialize(kotlinx.serialization.encoding.Decoder decoder) {
      SerialDescriptor descriptor = RadioShowSerializer.descriptor;
      CompositeDecoder composite = decoder.beginStructure(descriptor);
      // Only entries 6 and 7 are read; getValue resolves each lazily on first use.
      Lazy[] serializers = VideoNode.SERIALIZERS;
      String ariaRole = null;
      String ariaLabel = null;
      String cssClass = null;
      boolean decoding = true;
      List children = null;
      // Bit i is set when element i is read; a payload with only isLive, timeSlot and id gives 2 |
      // 4 | 4096 = 4102.
      int mask = 0;
      boolean isFocusRequested = false;
      boolean isLive = false;
      String timeSlot = null;
      String image = null;
      String content = null;
      String subtitle = null;
      List availableButtons = null;
      boolean disabled = false;
      String id = null;

      while (decoding) {
         // -1 is the decoder's done signal; any index outside 0 to 12 throws
         // UnknownFieldException.
         int index = composite.decodeElementIndex(descriptor);
         switch (index) {
            case -1:
               decoding = false;
               break;
            case 0:
               isFocusRequested = composite.decodeBooleanElement(descriptor, 0);
               mask |= 1;
               break;
            case 1:
               isLive = composite.decodeBooleanElement(descriptor, 1);
               mask |= 2;
               break;
            case 2:
               timeSlot = composite.decodeStringElement(descriptor, 2);
               mask |= 4;
               break;
            case 3:
               // Nullable elements go through the nullable path with the current value as the
               // previous one, so an explicit null is accepted.
               image = composite.decodeNullableSerializableElement(descriptor, 3, kotlinx.serialization.internal.StringSerializer.INSTANCE, image);
               mask |= 8;
               break;
            case 4:
               content = composite.decodeStringElement(descriptor, 4);
               mask |= 16;
               break;
            case 5:
               subtitle = composite.decodeStringElement(descriptor, 5);
               mask |= 32;
               break;
            case 6:
               availableButtons = composite.decodeSerializableElement(descriptor, 6, (KSerializer)serializers[6].getValue(), availableButtons);
               mask |= 64;
               break;
            case 7:
               children = composite.decodeSerializableElement(descriptor, 7, (KSerializer)serializers[7].getValue(), children);
               mask |= 128;
               break;
            case 8:
               disabled = composite.decodeBooleanElement(descriptor, 8);
               mask |= 256;
               break;
            case 9:
               cssClass = composite.decodeNullableSerializableElement(descriptor, 9, kotlinx.serialization.internal.StringSerializer.INSTANCE, cssClass);
               mask |= 512;
               break;
            case 10:
               ariaLabel = composite.decodeNullableSerializableElement(descriptor, 10, kotlinx.serialization.internal.StringSerializer.INSTANCE, ariaLabel);
               mask |= 1024;
               break;
            case 11:
               ariaRole = composite.decodeNullableSerializableElement(descriptor, 11, kotlinx.serialization.internal.StringSerializer.INSTANCE, ariaRole);
               mask |= 2048;
               break;
            case 12:
               id = composite.decodeStringElement(descriptor, 12);
               mask |= 4096;
               break;
            default:
               throw new kotlinx.serialization.UnknownFieldException(index);
         }
      }

      // Paired with beginStructure and reached once every element has been read.
      composite.endStructure(descriptor);
      // Elements that never appeared keep their initial false or null here; the mask is the only
      // record of which ones were present.
      return new VideoNode(mask, isFocusRequested, isLive, timeSlot, image, content, subtitle, availableButtons, children, disabled, cssClass, ariaLabel, ariaRole, id);
   }

   @Override
   public final KSerializer[] childSerializers() {
      Lazy[] serializers = VideoNode.SERIALIZERS;
      return new KSerializer[]{kotlinx.serialization.internal.BooleanSerializer.INSTANCE, kotlinx.serialization.internal.BooleanSerializer.INSTANCE, kotlinx.serialization.internal.StringSerializer.INSTANCE, kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(kotlinx.serialization.internal.StringSerializer.INSTANCE), kotlinx.serialization.internal.StringSerializer.INSTANCE, kotlinx.serialization.internal.StringSerializer.INSTANCE, (KSerializer)serializers[6].getValue(), (KSerializer)serializers[7].getValue(), kotlinx.serialization.internal.BooleanSerializer.INSTANCE, kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(kotlinx.serialization.internal.StringSerializer.INSTANCE), kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(kotlinx.serialization.internal.StringSerializer.INSTANCE), kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(kotlinx.serialization.internal.StringSerializer.INSTANCE), kotlinx.serialization.internal.StringSerializer.INSTANCE};
   }

   @Override
   public final void serialize(kotlinx.serialization.encoding.Encoder encoder, Object value) {
      // A value that is not a VideoNode fails the cast with ClassCastException.
      VideoNode node = (VideoNode)value;
      SerialDescriptor descriptor = RadioShowSerializer.descriptor;
      CompositeEncoder output = encoder.beginStructure(descriptor);
      // element 0 is written by the base class
      SerializableBase.write$Self(node, output, descriptor);
      Lazy[] serializers = VideoNode.SERIALIZERS;
      boolean isLive = node.isLive;
      String ariaRole = node.ariaRole;
      String ariaLabel = node.ariaLabel;
      String cssClass = node.cssClass;
      String image = node.image;
      // Required elements are always written, even when they hold their type's default.
      output.encodeBooleanElement(descriptor, 1, isLive);
      output.encodeStringElement(descriptor, 2, node.timeSlot);
      // Optional element 3 is written only if non-null or if the format asks to encode defaults;
      // otherwise a null image is omitted. Elements 9 to 11 follow the same rule.
      if (output.shouldEncodeElementDefault(descriptor, 3) || image != null) {
         output.encodeNullableSerializableElement(descriptor, 3, kotlinx.serialization.internal.StringSerializer.INSTANCE, image);
      }

      output.encodeStringElement(descriptor, 4, node.content);
      output.encodeStringElement(descriptor, 5, node.subtitle);
      output.encodeSerializableElement(descriptor, 6, (KSerializer)serializers[6].getValue(), node.availableButtons);
      output.encodeSerializableElement(descriptor, 7, (KSerializer)serializers[7].getValue(), node.children);
      output.encodeBooleanElement(descriptor, 8, node.disabled);
      if (output.shouldEncodeElementDefault(descriptor, 9) || cssClass != null) {
         output.encodeNullableSerializableElement(descriptor, 9, kotlinx.serialization.internal.StringSerializer.INSTANCE, cssClass);
      }

      if (output.shouldEncodeElementDefault(descriptor, 10) || ariaLabel != null) {
         output.encodeNullableSerializableElement(descriptor, 10, kotlinx.serialization.internal.StringSerializer.INSTANCE, ariaLabel);
      }

      if (output.shouldEncodeElementDefault(descriptor, 11) || ariaRole != null) {
         output.encodeNullableSerializableElement(descriptor, 11, kotlinx.serialization.internal.StringSerializer.INSTANCE, ariaRole);
      }

      // id, element 12, is written last, matching index order.
      output.encodeStringElement(descriptor, 12, node.id);
      output.endStructure(descriptor);
   }

   static {
      // INSTANCE is created first because the descriptor is constructed with the serializer
      // itself.
      RadioShowSerializer serializer = new RadioShowSerializer();
      INSTANCE = serializer;
      kotlinx.serialization.internal.PluginGeneratedSerialDescriptor generated = new kotlinx.serialization.internal.PluginGeneratedSerialDescriptor("x-RadioShow", serializer, 13);
      // The boolean marks the element optional in the descriptor: true for isFocusRequested and
      // for the four nullable strings 3, 9, 10 and 11 that serialize may skip.
      generated.addElement("isFocusRequested", true);
      generated.addElement("isLive", false);
      generated.addElement("timeSlot", false);
      generated.addElement("image", true);
      generated.addElement("content", false);
      generated.addElement("subtitle", false);
      generated.addElement("availableButtons", false);
      generated.addElement("children", false);
      generated.addElement("disabled", false);
      generated.addElement("cssClass", true);
      generated.addElement("ariaLabel", true);
      generated.addElement("ariaRole", true);
      generated.addElement("id", false);
      descriptor = generated;
   }
}
