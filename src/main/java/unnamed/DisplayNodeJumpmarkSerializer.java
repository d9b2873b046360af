/*
 * Converts DisplayNodeJumpmark, the node tagged "x-jumpmark", to and from kotlinx.serialization
 * form with sixteen elements whose names sit in NAMES in index order. isFlag marks the two boolean
 * optionals, so childSerializers, deserialize and serialize all use the same test to choose
 * between a nullable boolean and a nullable string serializer. deserialize fills an Object array
 * indexed by element index and builds a bit mask that it passes to the constructor. serialize
 * writes element 0 through SerializableBase.write$Self, then content, then the optionals that are
 * set, and writes id last.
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
 * Serializer of DisplayNodeJumpmark under the name "x-jumpmark": content (1) and id (15) are
 * required; the elements between them are optional, isEPG and isSelected booleans, the rest strings.
 */
public final class DisplayNodeJumpmarkSerializer implements GeneratedSerializer {
    public static final DisplayNodeJumpmarkSerializer INSTANCE = new DisplayNodeJumpmarkSerializer();
    private static final PluginGeneratedSerialDescriptor descriptor = new PluginGeneratedSerialDescriptor("x-jumpmark", INSTANCE, 16);
    private static final String[] NAMES = {"isFocusRequested", "content", "subtitle", "synopsis", "image", "isEPG", "isSelected", "gutterIconUrl",
            "gutterIconA11yDescription", "highlightIconUrl", "highlightIconA11yDescription", "highlightTime", "cssClass", "ariaLabel", "ariaRole", "id"};

    static {
        for (int index = 0; index < NAMES.length; index++) {
            // Every element except content (1) and id (15) is added as optional.
            descriptor.addElement(NAMES[index], index != 1 && index != 15);
        }
    }

    /**
     * isEPG (5) and isSelected (6) are the only boolean elements among indices 2 to 14.
     */
    private static boolean isFlag(int index) {
        return index == 5 || index == 6;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        KSerializer[] serializers = new KSerializer[16];
        // Fills indices 2 to 14 with nullable serializers; for example, index 5 gets a nullable
        // boolean and index 12 (cssClass) a nullable string. The three fixed slots are set after
        // the loop.
        for (int index = 2; index <= 14; index++) {
            serializers[index] = BuiltinSerializersKt.getNullable(isFlag(index) ? (KSerializer) BooleanSerializer.INSTANCE : StringSerializer.INSTANCE);
        }
        serializers[0] = BooleanSerializer.INSTANCE;
        serializers[1] = StringSerializer.INSTANCE;
        serializers[15] = StringSerializer.INSTANCE;
        return serializers;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        CompositeDecoder input = decoder.beginStructure(descriptor);
        int seen = 0;
        boolean isFocusRequested = false;
        Object[] values = new Object[16];
        for (int index = input.decodeElementIndex(descriptor); index != -1; index = input.decodeElementIndex(descriptor)) {
            if (index == 0) {
                isFocusRequested = input.decodeBooleanElement(descriptor, 0);
            } else if (index == 1 || index == 15) {
                values[index] = input.decodeStringElement(descriptor, index);
            } else if (index < 15) {
                // Handles indices 2 to 14, passing in the value read so far as the previous value.
                values[index] = input.decodeNullableSerializableElement(descriptor, index, isFlag(index) ? (KSerializer) BooleanSerializer.INSTANCE : StringSerializer.INSTANCE, values[index]);
            } else {
                throw new UnknownFieldException(index);
            }
            // With sixteen elements the mask needs bits up to 1 << 15 = 32768, which still fits in
            // an int. A jumpmark with only content and id gives 2 + 32768 = 32770.
            seen |= 1 << index;
        }
        input.endStructure(descriptor);
        return new DisplayNodeJumpmark(seen, isFocusRequested, (String) values[1], (String) values[2], (String) values[3], (String) values[4], (Boolean) values[5], (Boolean) values[6],
                (String) values[7], (String) values[8], (String) values[9], (String) values[10], (String) values[11], (String) values[12], (String) values[13], (String) values[14], (String) values[15]);
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        DisplayNodeJumpmark node = (DisplayNodeJumpmark) value;
        CompositeEncoder output = encoder.beginStructure(descriptor);
        SerializableBase.write$Self(node, output, descriptor);
        output.encodeStringElement(descriptor, 1, node.content);
        // Two leading nulls keep the array aligned with element indices, so optional[5] is isEPG
        // and optional[14] is ariaRole.
        Object[] optional = {null, null, node.subtitle, node.synopsis, node.image, node.isEPG, node.isSelected, node.gutterIconUrl, node.gutterIconA11yDescription,
                node.highlightIconUrl, node.highlightIconA11yDescription, node.highlightTime, node.cssClass, node.ariaLabel, node.ariaRole};
        for (int index = 2; index <= 14; index++) {
            if (output.shouldEncodeElementDefault(descriptor, index) || optional[index] != null) {
                KSerializer serializer = isFlag(index) ? BooleanSerializer.INSTANCE : StringSerializer.INSTANCE;
                output.encodeNullableSerializableElement(descriptor, index, serializer, optional[index]);
            }
        }
        // The required id is written after all the optionals, keeping element order.
        output.encodeStringElement(descriptor, 15, node.id);
        output.endStructure(descriptor);
    }
}
