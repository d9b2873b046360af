/*
 * Converts DisplayNodeChip, the node tagged "chip", to and from kotlinx.serialization form with
 * seven elements. deserialize sorts each element index into one of two scratch arrays: booleans
 * for 0, 1 and 6, and strings for 2 to 5. Both arrays are indexed by element index, so some slots
 * stay unused, and each index's bit is ORed into a mask given to the constructor. serialize leaves
 * element 0 to SerializableBase.write$Self and writes the rest itself, skipping null optional
 * strings unless the format asks for defaults.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

/**
 * Serializer of DisplayNodeChip under the name "chip": highlight, content and allowHtml are
 * required, cssClass, ariaLabel and ariaRole optional.
 */
public final class DisplayNodeChipSerializer implements GeneratedSerializer {
    public static final DisplayNodeChipSerializer INSTANCE = new DisplayNodeChipSerializer();
    private static final PluginGeneratedSerialDescriptor descriptor = new PluginGeneratedSerialDescriptor("chip", INSTANCE, 7);

    static {
        // Element 0 is optional, like the css and aria strings; highlight, content and allowHtml
        // are required.
        descriptor.addElement("isFocusRequested", true);
        descriptor.addElement("highlight", false);
        descriptor.addElement("content", false);
        descriptor.addElement("cssClass", true);
        descriptor.addElement("ariaLabel", true);
        descriptor.addElement("ariaRole", true);
        descriptor.addElement("allowHtml", false);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        KSerializer nullable = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
        return new KSerializer[]{BooleanSerializer.INSTANCE, BooleanSerializer.INSTANCE, StringSerializer.INSTANCE, nullable, nullable, nullable, BooleanSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        CompositeDecoder input = decoder.beginStructure(descriptor);
        int seen = 0;
        boolean[] flags = new boolean[7];
        String[] strings = new String[6];
        for (int index = input.decodeElementIndex(descriptor); index != -1; index = input.decodeElementIndex(descriptor)) {
            // The boolean elements are isFocusRequested (0), highlight (1) and allowHtml (6).
            if (index == 0 || index == 1 || index == 6) {
                flags[index] = input.decodeBooleanElement(descriptor, index);
            } else if (index == 2) {
                strings[2] = input.decodeStringElement(descriptor, 2);
            } else if (index <= 5) {
                strings[index] = (String) input.decodeNullableSerializableElement(descriptor, index, StringSerializer.INSTANCE, strings[index]);
            } else {
                throw new UnknownFieldException(index);
            }
            // One bit per element index. For example, a chip with only highlight, content and
            // allowHtml gives 2 + 4 + 64 = 70.
            seen |= 1 << index;
        }
        input.endStructure(descriptor);
        return new DisplayNodeChip(seen, flags[0], flags[1], strings[2], strings[3], strings[4], strings[5], flags[6]);
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        DisplayNodeChip node = (DisplayNodeChip) value;
        CompositeEncoder output = encoder.beginStructure(descriptor);
        SerializableBase.write$Self(node, output, descriptor);
        output.encodeBooleanElement(descriptor, 1, node.highlight);
        output.encodeStringElement(descriptor, 2, node.content);
        // Three leading nulls line the array up with element indices, so the loop's indices 3 to 5
        // pick cssClass, ariaLabel and ariaRole.
        String[] optional = {null, null, null, node.cssClass, node.ariaLabel, node.ariaRole};
        for (int index = 3; index <= 5; index++) {
            if (output.shouldEncodeElementDefault(descriptor, index) || optional[index] != null) {
                output.encodeNullableSerializableElement(descriptor, index, StringSerializer.INSTANCE, optional[index]);
            }
        }
        output.encodeBooleanElement(descriptor, 6, node.allowHtml);
        output.endStructure(descriptor);
    }
}
