/*
 * Serializes and deserializes HeadingNode values under the serial name loadingIndicator, with six
 * elements in fixed order: isFocusRequested, id, content, cssClass, ariaLabel, ariaRole. The
 * descriptor, childSerializers and both directions use the same indices, so reordering one
 * requires reordering all. Reading collects the values and a bit mask of the elements seen, then
 * builds the node. Writing always emits id and content, and emits the three nullable strings only
 * when needed.
 */
package unnamed;

import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;

public final class LoadingIndicatorSerializer implements GeneratedSerializer {
    public static final LoadingIndicatorSerializer INSTANCE;
    /**
     * Built once in the static block, and every method passes this same instance to the encoder
     * and decoder.
     */
    private static final SerialDescriptor descriptor;

    static {
        LoadingIndicatorSerializer loadingIndicatorSerializer = new LoadingIndicatorSerializer();
        INSTANCE = loadingIndicatorSerializer;
        kotlinx.serialization.internal.PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new kotlinx.serialization.internal.PluginGeneratedSerialDescriptor("loadingIndicator", loadingIndicatorSerializer, 6);
        // The second argument marks optionality: isFocusRequested and the three trailing strings
        // may be missing from input, while id and content are required.
        pluginGeneratedSerialDescriptor.addElement("isFocusRequested", true);
        pluginGeneratedSerialDescriptor.addElement("id", false);
        pluginGeneratedSerialDescriptor.addElement("content", false);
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
        SerialDescriptor serialDesc = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(serialDesc);
        boolean decoding = true;
        // Bit i is set when element i was read. For example, input holding only id and content
        // gives 2 | 4 = 6.
        int seenMask = 0;
        boolean isFocusRequested = false;
        String id = null;
        String content = null;
        String cssClass = null;
        String ariaLabel = null;
        String ariaRole = null;
        while (decoding) {
            // Elements may arrive in whatever order the format supplies, and the loop runs until
            // the decoder returns -1 for end of structure.
            int index = beginStructure.decodeElementIndex(serialDesc);
            switch (index) {
                case -1:
                    decoding = false;
                    break;
                case 0:
                    isFocusRequested = beginStructure.decodeBooleanElement(serialDesc, 0);
                    seenMask |= 1;
                    break;
                case 1:
                    id = beginStructure.decodeStringElement(serialDesc, 1);
                    seenMask |= 2;
                    break;
                case 2:
                    content = beginStructure.decodeStringElement(serialDesc, 2);
                    seenMask |= 4;
                    break;
                case 3:
                    // Nullable strings go through decodeNullableSerializableElement so an explicit
                    // null is accepted, while id and content above use the non-null string
                    // decoder.
                    cssClass = (String) beginStructure.decodeNullableSerializableElement(serialDesc, 3, kotlinx.serialization.internal.StringSerializer.INSTANCE, cssClass);
                    seenMask |= 8;
                    break;
                case 4:
                    ariaLabel = (String) beginStructure.decodeNullableSerializableElement(serialDesc, 4, kotlinx.serialization.internal.StringSerializer.INSTANCE, ariaLabel);
                    seenMask |= 16;
                    break;
                case 5:
                    ariaRole = (String) beginStructure.decodeNullableSerializableElement(serialDesc, 5, kotlinx.serialization.internal.StringSerializer.INSTANCE, ariaRole);
                    seenMask |= 0x20;
                    break;
                default:
                    // Any index outside 0..5 from the decoder throws UnknownFieldException rather
                    // than being skipped.
                    throw new kotlinx.serialization.UnknownFieldException(index);
            }
        }
        // endStructure must follow the loop so the decoder can finish the composite before the
        // node is built.
        beginStructure.endStructure(serialDesc);
        // HeadingNode receives the mask together with all six values, including the initial values
        // for elements not seen.
        return new HeadingNode(seenMask, isFocusRequested, id, content, cssClass, ariaLabel, ariaRole);
    }

    @Override
    public final KSerializer[] childSerializers() {
        KSerializer cssClassSerializer;
        KSerializer ariaLabelSerializer;
        KSerializer ariaRoleSerializer;
        kotlinx.serialization.internal.StringSerializer stringSerializer = kotlinx.serialization.internal.StringSerializer.INSTANCE;
        cssClassSerializer = BuiltinSerializersKt.getNullable(stringSerializer);
        ariaLabelSerializer = BuiltinSerializersKt.getNullable(stringSerializer);
        ariaRoleSerializer = BuiltinSerializersKt.getNullable(stringSerializer);
        // The order matches the descriptor: a boolean, two plain strings, then three nullable
        // strings.
        return new KSerializer[]{kotlinx.serialization.internal.BooleanSerializer.INSTANCE, stringSerializer, stringSerializer, cssClassSerializer, ariaLabelSerializer, ariaRoleSerializer};
    }

    @Override
    public final void serialize(kotlinx.serialization.encoding.Encoder encoder, Object value) {
        HeadingNode headingNode = (HeadingNode) value;
        // getClass forces a NullPointerException for a null value before any output starts.
        headingNode.getClass();
        SerialDescriptor serialDesc = descriptor;
        CompositeEncoder output = encoder.beginStructure(serialDesc);
        // write$Self runs first on the same composite encoder, and this method then writes
        // elements 1 to 5 itself.
        SerializableBase.write$Self(headingNode, output, serialDesc);
        String id = headingNode.id;
        String ariaRole = headingNode.ariaRole;
        String ariaLabel = headingNode.ariaLabel;
        String cssClass = headingNode.cssClass;
        output.encodeStringElement(serialDesc, 1, id);
        output.encodeStringElement(serialDesc, 2, headingNode.content);
        // Each nullable string is written when the format asks for defaults or the value is
        // non-null, so a null is omitted by default.
        if (output.shouldEncodeElementDefault(serialDesc, 3) || cssClass != null) {
            output.encodeNullableSerializableElement(serialDesc, 3, kotlinx.serialization.internal.StringSerializer.INSTANCE, cssClass);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 4) || ariaLabel != null) {
            output.encodeNullableSerializableElement(serialDesc, 4, kotlinx.serialization.internal.StringSerializer.INSTANCE, ariaLabel);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 5) || ariaRole != null) {
            output.encodeNullableSerializableElement(serialDesc, 5, kotlinx.serialization.internal.StringSerializer.INSTANCE, ariaRole);
        }
        output.endStructure(serialDesc);
    }
}
