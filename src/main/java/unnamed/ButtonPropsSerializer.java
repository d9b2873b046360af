/*
 * Serializes and deserializes SpacerNode values as a five-element structure made of a boolean
 * focus flag, a content string and three nullable strings. deserialize reads elements in whatever
 * order the decoder reports them and records each element it sees as one bit in a mask. It then
 * hands the mask and the values to the SpacerNode constructor. serialize first calls
 * SerializableBase.write$Self and then writes elements 1 to 4 itself, each one only when it
 * differs from its default. The descriptor is built once in the static initializer and shared by
 * all methods.
 */
package unnamed;

import kotlinx.serialization.encoding.CompositeEncoder;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;

public final class ButtonPropsSerializer
implements GeneratedSerializer {
    public static final ButtonPropsSerializer INSTANCE = new ButtonPropsSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // Each of the five elements is added with the optional flag set, so any of them may be
        // absent from the input; the order of these calls fixes the indices 0 to 4 used in every
        // switch and encode call below.
        kotlinx.serialization.internal.PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new kotlinx.serialization.internal.PluginGeneratedSerialDescriptor("br", INSTANCE, 5);
        pluginGeneratedSerialDescriptor.addElement("isFocusRequested", true);
        pluginGeneratedSerialDescriptor.addElement("content", true);
        pluginGeneratedSerialDescriptor.addElement("cssClass", true);
        pluginGeneratedSerialDescriptor.addElement("ariaLabel", true);
        pluginGeneratedSerialDescriptor.addElement("ariaRole", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final Object deserialize(kotlinx.serialization.encoding.Decoder decoder) {
        SerialDescriptor valueDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(valueDescriptor);
        boolean reading = true;
        // Bit i is set when element i is read. For example, input holding only content and
        // ariaRole gives 2 | 16 = 18, and that number reaches the constructor.
        int mask = 0;
        boolean isFocusRequested = false;
        String content = null;
        String cssClass = null;
        String ariaLabel = null;
        String ariaRole = null;
        while (reading) {
            // The decoder returns -1 at the end of the structure. Any index outside 0 to 4 reaches
            // the default branch and throws UnknownFieldException.
            int index = compositeDecoder.decodeElementIndex(valueDescriptor);
            switch (index) {
                case -1: {
                    reading = false;
                    break;
                }
                case 0: {
                    isFocusRequested = compositeDecoder.decodeBooleanElement(valueDescriptor, 0);
                    mask |= 1;
                    break;
                }
                case 1: {
                    content = compositeDecoder.decodeStringElement(valueDescriptor, 1);
                    mask |= 2;
                    break;
                }
                case 2: {
                    // The value read so far is passed as the previous value, so an element that
                    // repeats in the input is decoded with the earlier value available.
                    cssClass = (String) compositeDecoder.decodeNullableSerializableElement(valueDescriptor, 2, kotlinx.serialization.internal.StringSerializer.INSTANCE, cssClass);
                    mask |= 4;
                    break;
                }
                case 3: {
                    ariaLabel = (String) compositeDecoder.decodeNullableSerializableElement(valueDescriptor, 3, kotlinx.serialization.internal.StringSerializer.INSTANCE, ariaLabel);
                    mask |= 8;
                    break;
                }
                case 4: {
                    ariaRole = (String) compositeDecoder.decodeNullableSerializableElement(valueDescriptor, 4, kotlinx.serialization.internal.StringSerializer.INSTANCE, ariaRole);
                    mask |= 16;
                    break;
                }
                default: {
                    throw new kotlinx.serialization.UnknownFieldException(index);
                }
            }
        }
        // endStructure closes the structure opened by beginStructure and may run only after the
        // loop has seen -1.
        compositeDecoder.endStructure(valueDescriptor);
        // Arguments follow the constructor's order, with the focus flag last, and not the
        // descriptor's order.
        return new SpacerNode(mask, content, cssClass, ariaLabel, ariaRole, isFocusRequested);
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Serializers are listed in descriptor order: boolean, plain string, then a nullable
        // string for each of elements 2, 3 and 4.
        kotlinx.serialization.internal.StringSerializer stringSerializer = kotlinx.serialization.internal.StringSerializer.INSTANCE;
        KSerializer cssClassSerializer = BuiltinSerializersKt.getNullable(stringSerializer);
        KSerializer ariaLabelSerializer = BuiltinSerializersKt.getNullable(stringSerializer);
        KSerializer ariaRoleSerializer = BuiltinSerializersKt.getNullable(stringSerializer);
        return new KSerializer[]{kotlinx.serialization.internal.BooleanSerializer.INSTANCE, stringSerializer, cssClassSerializer, ariaLabelSerializer, ariaRoleSerializer};
    }

    @Override
    public final void serialize(kotlinx.serialization.encoding.Encoder encoder, Object object) {
        SpacerNode spacerNode = (SpacerNode) object;
        String ariaRole = spacerNode.ariaRole;
        String ariaLabel = spacerNode.ariaLabel;
        String cssClass = spacerNode.cssClass;
        String content = spacerNode.content;
        SerialDescriptor valueDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(valueDescriptor);
        // write$Self runs on the same encoder before the elements below; this method itself never
        // writes element 0.
        SerializableBase.write$Self(spacerNode, compositeEncoder, valueDescriptor);
        // Content is omitted when it equals the empty string, unless the encoder asks for
        // defaults. For example, "" is skipped and "Play" is written.
        if (compositeEncoder.shouldEncodeElementDefault(valueDescriptor, 1) || !Intrinsics.areEqual(content, "")) {
            compositeEncoder.encodeStringElement(valueDescriptor, 1, content);
        }
        // The three nullable strings follow the same rule, with null as the default, so a null
        // value is written only when the encoder asks for defaults.
        if (compositeEncoder.shouldEncodeElementDefault(valueDescriptor, 2) || cssClass != null) {
            compositeEncoder.encodeNullableSerializableElement(valueDescriptor, 2, kotlinx.serialization.internal.StringSerializer.INSTANCE, cssClass);
        }
        if (compositeEncoder.shouldEncodeElementDefault(valueDescriptor, 3) || ariaLabel != null) {
            compositeEncoder.encodeNullableSerializableElement(valueDescriptor, 3, kotlinx.serialization.internal.StringSerializer.INSTANCE, ariaLabel);
        }
        if (compositeEncoder.shouldEncodeElementDefault(valueDescriptor, 4) || ariaRole != null) {
            compositeEncoder.encodeNullableSerializableElement(valueDescriptor, 4, kotlinx.serialization.internal.StringSerializer.INSTANCE, ariaRole);
        }
        // endStructure must come after the last element so the structure opened above is closed.
        compositeEncoder.endStructure(valueDescriptor);
    }
}
