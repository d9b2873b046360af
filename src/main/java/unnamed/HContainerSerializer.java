/*
 * kotlinx.serialization serializer for AlignedRowNode under the serial name hContainer, with seven
 * elements. The static block builds the single INSTANCE and a plugin descriptor. The descriptor's
 * element order, 0 to 6, fixes the indices that childSerializers, deserialize and serialize all
 * use. Decoding accepts elements in whatever order the decoder reports them and hands the values,
 * plus a bitmask of what arrived, to the AlignedRowNode constructor. Encoding first calls
 * SerializableBase.write$Self, always writes children and content, and writes align and the three
 * nullable strings only when they differ from their defaults or the format asks for defaults.
 */
package unnamed;

import kotlinx.serialization.encoding.CompositeEncoder;
import de.briritra.ardplayer.lib.model.displayList.HContainerAlign;

import java.util.List;
import kotlin.Lazy;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;

public final class HContainerSerializer implements GeneratedSerializer {
    public static final HContainerSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        HContainerSerializer hContainerSerializer = new HContainerSerializer();
        INSTANCE = hContainerSerializer;
        // The count 7 must match the number of addElement calls below, because element indices 0
        // to 6 come from this order.
        kotlinx.serialization.internal.PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new kotlinx.serialization.internal.PluginGeneratedSerialDescriptor("hContainer", hContainerSerializer, 7);
        // The boolean marks an element as optional, so only children and content, both added with
        // false, are required in the input.
        pluginGeneratedSerialDescriptor.addElement("isFocusRequested", true);
        pluginGeneratedSerialDescriptor.addElement("align", true);
        pluginGeneratedSerialDescriptor.addElement("children", false);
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
    public final KSerializer[] childSerializers() {
        // The align and children serializers come from AlignedRowNode's lazy array at indices 1
        // and 2, matching their element indices. The last three strings are wrapped as nullable,
        // while content uses the plain string serializer.
        Lazy[] lazyArr = AlignedRowNode.lazySerializers;
        return new KSerializer[]{kotlinx.serialization.internal.BooleanSerializer.INSTANCE, (KSerializer) lazyArr[1].getValue(), (KSerializer) lazyArr[2].getValue(), kotlinx.serialization.internal.StringSerializer.INSTANCE, BuiltinSerializersKt.getNullable(kotlinx.serialization.internal.StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(kotlinx.serialization.internal.StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(kotlinx.serialization.internal.StringSerializer.INSTANCE)};
    }

    @Override
    public final Object deserialize(kotlinx.serialization.encoding.Decoder decoder) {
        SerialDescriptor valueDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(valueDescriptor);
        Lazy[] lazyArr = AlignedRowNode.lazySerializers;
        boolean decoding = true;
        // Bit n of seen records that element n was read. For example, reading only children and
        // content gives 4 | 8 = 12. The mask goes to AlignedRowNode together with the values.
        int seen = 0;
        boolean isFocusRequested = false;
        HContainerAlign hContainerAlign = null;
        List children = null;
        String content = null;
        String cssClass = null;
        String ariaLabel = null;
        String ariaRole = null;
        // decodeElementIndex returns -1 once the structure is finished. Any other value is an
        // element index, which the switch maps to a field and a mask bit.
        while (decoding) {
            int index = beginStructure.decodeElementIndex(valueDescriptor);
            switch (index) {
                case -1:
                    decoding = false;
                    continue;
                case 0:
                    isFocusRequested = beginStructure.decodeBooleanElement(valueDescriptor, 0);
                    seen |= 1;
                    continue;
                case 1:
                    // The value decoded so far is passed back as the previous value, so a repeated
                    // element goes through the decoder with the earlier result in hand.
                    hContainerAlign = (HContainerAlign) beginStructure.decodeSerializableElement(valueDescriptor, 1, (KSerializer) lazyArr[1].getValue(), hContainerAlign);
                    seen |= 2;
                    continue;
                case 2:
                    children = (List) beginStructure.decodeSerializableElement(valueDescriptor, 2, (KSerializer) lazyArr[2].getValue(), children);
                    seen |= 4;
                    continue;
                case 3:
                    content = beginStructure.decodeStringElement(valueDescriptor, 3);
                    seen |= 8;
                    continue;
                case 4:
                    cssClass = (String) beginStructure.decodeNullableSerializableElement(valueDescriptor, 4, kotlinx.serialization.internal.StringSerializer.INSTANCE, cssClass);
                    seen |= 16;
                    continue;
                case 5:
                    ariaLabel = (String) beginStructure.decodeNullableSerializableElement(valueDescriptor, 5, kotlinx.serialization.internal.StringSerializer.INSTANCE, ariaLabel);
                    seen |= 32;
                    continue;
                case 6:
                    ariaRole = (String) beginStructure.decodeNullableSerializableElement(valueDescriptor, 6, kotlinx.serialization.internal.StringSerializer.INSTANCE, ariaRole);
                    seen |= 64;
                    continue;
                default:
                    // An index outside 0 to 6 does not match the descriptor, and decoding stops
                    // with UnknownFieldException.
                    throw new kotlinx.serialization.UnknownFieldException(index);
            }
        }
        // The structure is closed after the loop and before the node is built, so the decoder
        // finishes reading before construction.
        beginStructure.endStructure(valueDescriptor);
        // Elements that were never read keep their Java defaults here, false or null.
        return new AlignedRowNode(seen, isFocusRequested, hContainerAlign, children, content, cssClass, ariaLabel, ariaRole);
    }

    @Override
    public final void serialize(kotlinx.serialization.encoding.Encoder encoder, Object value) {
        AlignedRowNode node = (AlignedRowNode) value;
        HContainerAlign align = node.align;
        SerialDescriptor valueDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(valueDescriptor);
        // write$Self runs before the writes below, and element 0, isFocusRequested, is not written
        // anywhere else in this method.
        SerializableBase.write$Self(node, beginStructure, valueDescriptor);
        Lazy[] lazyArr = AlignedRowNode.lazySerializers;
        // Align is skipped when it equals CENTER unless the format asks for defaults, so CENTER
        // acts as the default on output.
        if (beginStructure.shouldEncodeElementDefault(valueDescriptor, 1) || align != HContainerAlign.CENTER) {
            beginStructure.encodeSerializableElement(valueDescriptor, 1, (KSerializer) lazyArr[1].getValue(), align);
        }
        KSerializer childrenSerializer = (KSerializer) lazyArr[2].getValue();
        List children = node.children;
        String ariaRole = node.ariaRole;
        String ariaLabel = node.ariaLabel;
        String cssClass = node.cssClass;
        // Children and content are required and always written, with content encoded as a non-null
        // string.
        beginStructure.encodeSerializableElement(valueDescriptor, 2, childrenSerializer, children);
        beginStructure.encodeStringElement(valueDescriptor, 3, node.content);
        // Each nullable string is left out when null, unless the format requests default values.
        if (beginStructure.shouldEncodeElementDefault(valueDescriptor, 4) || cssClass != null) {
            beginStructure.encodeNullableSerializableElement(valueDescriptor, 4, kotlinx.serialization.internal.StringSerializer.INSTANCE, cssClass);
        }
        if (beginStructure.shouldEncodeElementDefault(valueDescriptor, 5) || ariaLabel != null) {
            beginStructure.encodeNullableSerializableElement(valueDescriptor, 5, kotlinx.serialization.internal.StringSerializer.INSTANCE, ariaLabel);
        }
        if (beginStructure.shouldEncodeElementDefault(valueDescriptor, 6) || ariaRole != null) {
            beginStructure.encodeNullableSerializableElement(valueDescriptor, 6, kotlinx.serialization.internal.StringSerializer.INSTANCE, ariaRole);
        }
        beginStructure.endStructure(valueDescriptor);
    }
}
