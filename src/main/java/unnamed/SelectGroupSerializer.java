/*
 * Converts SelectGroupNode to and from any kotlinx.serialization format under the serial name
 * "selectGroup", with six elements. One descriptor is built at class load and shared by every
 * call, and the element indices it fixes are the ones used to pick child serializers, to decode
 * and to encode. Decoding reads elements in whatever order the format supplies them, records which
 * ones arrived in a bitmask and hands that mask to the node constructor. Encoding first runs
 * SerializableBase.write$Self on the same encoder. It then writes children and content and,
 * depending on the format, the nullable strings.
 */
package unnamed;

import kotlinx.serialization.encoding.CompositeEncoder;
import java.util.List;
import kotlin.Lazy;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;

public final class SelectGroupSerializer implements GeneratedSerializer {
    public static final SelectGroupSerializer INSTANCE = new SelectGroupSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // INSTANCE is assigned before this block runs, so the descriptor receives the live
        // serializer rather than null.
        kotlinx.serialization.internal.PluginGeneratedSerialDescriptor serialDescriptor =
            new kotlinx.serialization.internal.PluginGeneratedSerialDescriptor("selectGroup", INSTANCE, 6);
        // The second argument marks an element optional: children and content must be present in
        // input, while the other four may be missing.
        serialDescriptor.addElement("isFocusRequested", true);
        serialDescriptor.addElement("children", false);
        serialDescriptor.addElement("content", false);
        serialDescriptor.addElement("cssClass", true);
        serialDescriptor.addElement("ariaLabel", true);
        serialDescriptor.addElement("ariaRole", true);
        descriptor = serialDescriptor;
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public KSerializer[] childSerializers() {
        Lazy[] lazySerializers = SelectGroupNode.childSerializers;
        // The children serializer comes from a lazy array on SelectGroupNode and is created on
        // first use; deserialize and serialize read the same slot.
        Object childrenSerializer = lazySerializers[1].getValue();

        // Slot i must match descriptor index i; content is a non-null string, while the last three
        // slots accept null.
        KSerializer[] serializers = new KSerializer[6];
        serializers[0] = kotlinx.serialization.internal.BooleanSerializer.INSTANCE;
        serializers[1] = (KSerializer) childrenSerializer;
        serializers[2] = kotlinx.serialization.internal.StringSerializer.INSTANCE;
        serializers[3] = kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(kotlinx.serialization.internal.StringSerializer.INSTANCE);
        serializers[4] = kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(kotlinx.serialization.internal.StringSerializer.INSTANCE);
        serializers[5] = kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(kotlinx.serialization.internal.StringSerializer.INSTANCE);
        return serializers;
    }

    @Override
    public Object deserialize(kotlinx.serialization.encoding.Decoder decoder) {
        SerialDescriptor descriptor = getDescriptor();
        CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
        Lazy[] serializers = SelectGroupNode.childSerializers;

        // Bit i is set once element i has been read, so input holding only children and content
        // gives 2 | 4 = 6.
        int mask = 0;
        boolean isFocusRequested = false;
        List children = null;
        String content = null;
        String cssClass = null;
        String ariaLabel = null;
        String ariaRole = null;

        boolean decoding = true;
        while (decoding) {
            // The decoder returns -1 when the structure has no more elements, which ends the loop.
            int index = compositeDecoder.decodeElementIndex(descriptor);
            switch (index) {
                case -1:
                    decoding = false;
                    break;

                case 0:
                    isFocusRequested = compositeDecoder.decodeBooleanElement(descriptor, 0);
                    mask |= 1;
                    break;

                case 1:
                    KSerializer childSerializer = (KSerializer) serializers[1].getValue();
                    // The list decoded so far is passed back as the previous value, so a repeated
                    // key hands that earlier list to the decoder.
                    children = compositeDecoder.decodeSerializableElement(
                        descriptor, 1, childSerializer, children);
                    mask |= 2;
                    break;

                case 2:
                    content = compositeDecoder.decodeStringElement(descriptor, 2);
                    mask |= 4;
                    break;

                case 3:
                    cssClass = compositeDecoder.decodeNullableSerializableElement(
                        descriptor, 3, kotlinx.serialization.internal.StringSerializer.INSTANCE, cssClass);
                    mask |= 8;
                    break;

                case 4:
                    ariaLabel = compositeDecoder.decodeNullableSerializableElement(
                        descriptor, 4, kotlinx.serialization.internal.StringSerializer.INSTANCE, ariaLabel);
                    mask |= 16;
                    break;

                case 5:
                    ariaRole = compositeDecoder.decodeNullableSerializableElement(
                        descriptor, 5, kotlinx.serialization.internal.StringSerializer.INSTANCE, ariaRole);
                    mask |= 32;
                    break;

                default:
                    // Any index outside 0 to 5 aborts decoding with an UnknownFieldException
                    // carrying that index.
                    throw new kotlinx.serialization.UnknownFieldException(index);
            }
        }
        // This is reached only after the loop ends normally; an exception thrown inside the loop
        // skips it and no node is built.
        compositeDecoder.endStructure(descriptor);

        return new SelectGroupNode(mask, isFocusRequested, children, content, cssClass, ariaLabel, ariaRole);
    }

    @Override
    public void serialize(kotlinx.serialization.encoding.Encoder encoder, Object value) {
        SelectGroupNode node = (SelectGroupNode) value;
        SerialDescriptor descriptor = getDescriptor();
        CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor);

        SerializableBase.write$Self(node, compositeEncoder, descriptor);

        Object childSerializer = SelectGroupNode.childSerializers[1].getValue();

        List children = node.children;
        String content = node.content;
        String cssClass = node.cssClass;
        String ariaLabel = node.ariaLabel;
        String ariaRole = node.ariaRole;

        // Children and content are written on every call, matching their required status in the
        // descriptor.
        compositeEncoder.encodeSerializableElement(descriptor, 1, (KSerializer) childSerializer, children);
        compositeEncoder.encodeStringElement(descriptor, 2, content);

        // A null optional string is skipped unless the format asks to encode defaults, in which
        // case it is written as null; a non-null value is always written.
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 3) || cssClass != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 3, kotlinx.serialization.internal.StringSerializer.INSTANCE, cssClass);
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 4) || ariaLabel != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 4, kotlinx.serialization.internal.StringSerializer.INSTANCE, ariaLabel);
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 5) || ariaRole != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 5, kotlinx.serialization.internal.StringSerializer.INSTANCE, ariaRole);
        }
        compositeEncoder.endStructure(descriptor);
    }
}
