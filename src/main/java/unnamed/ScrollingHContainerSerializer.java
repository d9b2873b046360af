/*
 * Converts ColumnListNode objects to and from a seven-element structure named
 * "scrollingHContainer" using kotlinx.serialization. A single shared instance owns one descriptor,
 * built when the class loads. deserialize reads elements in whatever order the decoder yields them
 * and records each one seen in a bit mask. serialize first calls SerializableBase.write$Self and
 * then encodes elements 1 to 6 itself. Element indexes 0 to 6 are shared by the descriptor,
 * childSerializers, deserialize and serialize, so they must stay in the same order in all four.
 */
package unnamed;

import kotlinx.serialization.encoding.CompositeEncoder;
import java.util.List;
import kotlin.Lazy;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;

public final class ScrollingHContainerSerializer implements GeneratedSerializer {
    public static final ScrollingHContainerSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        // The instance is created before the descriptor because the descriptor takes it as its
        // serializer.
        ScrollingHContainerSerializer scrollingHContainerSerializer = new ScrollingHContainerSerializer();
        INSTANCE = scrollingHContainerSerializer;
        // The 7 is the element count and must match the number of addElement calls below.
        kotlinx.serialization.internal.PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new kotlinx.serialization.internal.PluginGeneratedSerialDescriptor("scrollingHContainer", scrollingHContainerSerializer, 7);
        // The boolean marks an element as optional. isFocusRequested and the last four may be
        // absent from input, while children and content are required.
        pluginGeneratedSerialDescriptor.addElement("isFocusRequested", true);
        pluginGeneratedSerialDescriptor.addElement("children", false);
        pluginGeneratedSerialDescriptor.addElement("content", false);
        pluginGeneratedSerialDescriptor.addElement("contentSelector", true);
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
    public final Object deserialize(kotlinx.serialization.encoding.Decoder input) {
        SerialDescriptor desc = descriptor;
        CompositeDecoder decoder = input.beginStructure(desc);
        // The children serializer comes lazily from slot 1 of ColumnListNode's table, the same
        // slot used by childSerializers and serialize.
        Lazy[] serializers = ColumnListNode.lazySerializers;
        List children = null;
        String content = null;
        String contentSelector = null;
        String cssClass = null;
        String ariaLabel = null;
        String ariaRole = null;
        // Bit i is set when element i was read. For example, reading only children and content
        // gives 2 | 4 = 6. ColumnListNode receives this mask along with the values.
        int presentMask = 0;
        boolean reading = true;
        boolean isFocusRequested = false;
        while (reading) {
            int index = decoder.decodeElementIndex(desc);
            switch (index) {
                // -1 is the decoder's end-of-structure signal, which stops the loop.
                case -1:
                    reading = false;
                    break;
                case 0:
                    isFocusRequested = decoder.decodeBooleanElement(desc, 0);
                    presentMask |= 1;
                    break;
                case 1:
                    // The value read so far is passed as the previous value in case the element
                    // appears more than once.
                    children = decoder.decodeSerializableElement(desc, 1, (KSerializer) serializers[1].getValue(), children);
                    presentMask |= 2;
                    break;
                case 2:
                    content = decoder.decodeStringElement(desc, 2);
                    presentMask |= 4;
                    break;
                case 3:
                    contentSelector = decoder.decodeNullableSerializableElement(desc, 3, kotlinx.serialization.internal.StringSerializer.INSTANCE, contentSelector);
                    presentMask |= 8;
                    break;
                case 4:
                    cssClass = decoder.decodeNullableSerializableElement(desc, 4, kotlinx.serialization.internal.StringSerializer.INSTANCE, cssClass);
                    presentMask |= 16;
                    break;
                case 5:
                    ariaLabel = decoder.decodeNullableSerializableElement(desc, 5, kotlinx.serialization.internal.StringSerializer.INSTANCE, ariaLabel);
                    presentMask |= 32;
                    break;
                case 6:
                    ariaRole = decoder.decodeNullableSerializableElement(desc, 6, kotlinx.serialization.internal.StringSerializer.INSTANCE, ariaRole);
                    presentMask |= 64;
                    break;
                // Any index outside 0 to 6 is rejected rather than skipped.
                default:
                    throw new kotlinx.serialization.UnknownFieldException(index);
            }
        }
        // The structure is closed before the node is built, so the decoder sees a complete read.
        decoder.endStructure(desc);
        return new ColumnListNode(presentMask, isFocusRequested, children, content, contentSelector, cssClass, ariaLabel, ariaRole);
    }

    @Override
    public final KSerializer[] childSerializers() {
        Lazy[] serializers = ColumnListNode.lazySerializers;
        // The order must mirror the element indexes: a boolean, children, a required string, then
        // four nullable strings.
        return new KSerializer[]{kotlinx.serialization.internal.BooleanSerializer.INSTANCE, (KSerializer) serializers[1].getValue(), kotlinx.serialization.internal.StringSerializer.INSTANCE, BuiltinSerializersKt.getNullable(kotlinx.serialization.internal.StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(kotlinx.serialization.internal.StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(kotlinx.serialization.internal.StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(kotlinx.serialization.internal.StringSerializer.INSTANCE)};
    }

    @Override
    public final void serialize(kotlinx.serialization.encoding.Encoder encoder, Object drawContext) {
        ColumnListNode node = (ColumnListNode) drawContext;
        SerialDescriptor desc = descriptor;
        CompositeEncoder output = encoder.beginStructure(desc);
        // write$Self is called before elements 1 to 6 are encoded here. Element 0 is not encoded
        // directly in this method.
        SerializableBase.write$Self(node, output, desc);
        KSerializer serializer = (KSerializer) ColumnListNode.lazySerializers[1].getValue();
        List children = node.children;
        String ariaRole = node.ariaRole;
        String ariaLabel = node.ariaLabel;
        String cssClass = node.cssClass;
        String contentSelector = node.contentSelector;
        // children and content are always written, because both are required elements.
        output.encodeSerializableElement(desc, 1, serializer, children);
        output.encodeStringElement(desc, 2, node.content);
        // Each nullable string is skipped when null unless the format asks for defaults. For
        // example, a null cssClass is normally left out of the output.
        if (output.shouldEncodeElementDefault(desc, 3) || contentSelector != null) {
            output.encodeNullableSerializableElement(desc, 3, kotlinx.serialization.internal.StringSerializer.INSTANCE, contentSelector);
        }
        if (output.shouldEncodeElementDefault(desc, 4) || cssClass != null) {
            output.encodeNullableSerializableElement(desc, 4, kotlinx.serialization.internal.StringSerializer.INSTANCE, cssClass);
        }
        if (output.shouldEncodeElementDefault(desc, 5) || ariaLabel != null) {
            output.encodeNullableSerializableElement(desc, 5, kotlinx.serialization.internal.StringSerializer.INSTANCE, ariaLabel);
        }
        if (output.shouldEncodeElementDefault(desc, 6) || ariaRole != null) {
            output.encodeNullableSerializableElement(desc, 6, kotlinx.serialization.internal.StringSerializer.INSTANCE, ariaRole);
        }
        // Closes the structure opened above; every write must come before this call.
        output.endStructure(desc);
    }
}
