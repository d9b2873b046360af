/*
 * Converts DisplayNodeHR, the node tagged "hr", to and from kotlinx.serialization form with five
 * elements, all optional. deserialize reads whatever elements are present into a boolean and a
 * string array indexed by element index, and records each one's bit in a mask passed to the
 * constructor with the values. serialize hands element 0 to SerializableBase.write$Self and writes
 * content unless it is the empty string. It writes each of the three nullable strings only when it
 * is non-null, and in each case writes anyway if the format asks for defaults.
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
 * Serializer of DisplayNodeHR under the name "hr": five elements, all optional (content "" and the
 * others null when left out).
 */
public final class DisplayNodeHRSerializer implements GeneratedSerializer {
    public static final DisplayNodeHRSerializer INSTANCE = new DisplayNodeHRSerializer();
    private static final PluginGeneratedSerialDescriptor descriptor = new PluginGeneratedSerialDescriptor("hr", INSTANCE, 5);

    static {
        descriptor.addElement("isFocusRequested", true);
        // Content is optional but not nullable: its serializer is the plain StringSerializer, and
        // serialize treats "" as its default.
        descriptor.addElement("content", true);
        descriptor.addElement("cssClass", true);
        descriptor.addElement("ariaLabel", true);
        descriptor.addElement("ariaRole", true);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        KSerializer nullable = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
        return new KSerializer[]{BooleanSerializer.INSTANCE, StringSerializer.INSTANCE, nullable, nullable, nullable};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        CompositeDecoder input = decoder.beginStructure(descriptor);
        int seen = 0;
        boolean isFocusRequested = false;
        String[] strings = new String[5];
        for (int index = input.decodeElementIndex(descriptor); index != -1; index = input.decodeElementIndex(descriptor)) {
            if (index == 0) {
                isFocusRequested = input.decodeBooleanElement(descriptor, 0);
            } else if (index == 1) {
                strings[1] = input.decodeStringElement(descriptor, 1);
            } else if (index <= 4) {
                strings[index] = (String) input.decodeNullableSerializableElement(descriptor, index, StringSerializer.INSTANCE, strings[index]);
            } else {
                throw new UnknownFieldException(index);
            }
            // For example, a rule with only cssClass set gives the bit 1 << 2 = 4, and an empty
            // object gives 0.
            seen |= 1 << index;
        }
        input.endStructure(descriptor);
        return new DisplayNodeHR(seen, strings[1], strings[2], strings[3], strings[4], isFocusRequested);
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        DisplayNodeHR node = (DisplayNodeHR) value;
        CompositeEncoder output = encoder.beginStructure(descriptor);
        SerializableBase.write$Self(node, output, descriptor);
        // Under a default Json, a node whose content is "" therefore has no content element in the
        // output.
        if (output.shouldEncodeElementDefault(descriptor, 1) || !node.content.equals("")) {
            output.encodeStringElement(descriptor, 1, node.content);
        }
        // Two leading nulls line the array up so that element indices 2, 3 and 4 pick cssClass,
        // ariaLabel and ariaRole.
        String[] optional = {null, null, node.cssClass, node.ariaLabel, node.ariaRole};
        for (int index = 2; index <= 4; index++) {
            if (output.shouldEncodeElementDefault(descriptor, index) || optional[index] != null) {
                output.encodeNullableSerializableElement(descriptor, index, StringSerializer.INSTANCE, optional[index]);
            }
        }
        output.endStructure(descriptor);
    }
}
