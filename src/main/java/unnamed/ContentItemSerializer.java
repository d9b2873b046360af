/*
 * Converts DisplayNodeHeading values to and from kotlinx.serialization formats under the serial
 * name "h", with seven elements in a fixed index order. The descriptor built in the static block
 * fixes the indices that deserialize, serialize and childSerializers all rely on, so moving an
 * element means changing all four places together. Decoding accepts elements in any order and
 * records which ones were present in a bit mask handed to the DisplayNodeHeading constructor.
 * Encoding skips optional elements that hold their default unless the format asks for defaults.
 */
package unnamed;

import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;

public final class ContentItemSerializer implements GeneratedSerializer {
    /**
     * Shared singleton, declared before the static block so it already exists when the descriptor
     * registers it as its serializer.
     */
    public static final ContentItemSerializer INSTANCE = new ContentItemSerializer();
    private static final SerialDescriptor descriptor;

    static {
        final kotlinx.serialization.internal.PluginGeneratedSerialDescriptor serialDescriptor = new kotlinx.serialization.internal.PluginGeneratedSerialDescriptor("h", INSTANCE, 7);
        // The boolean marks an element optional: level and content are the only required ones, and
        // the other five may be missing from the input.
        serialDescriptor.addElement("isFocusRequested", true);
        String name = "level";
        serialDescriptor.addElement(name, false);
        serialDescriptor.addElement("content", false);
        serialDescriptor.addElement("cssClass", true);
        serialDescriptor.addElement("ariaLabel", true);
        serialDescriptor.addElement("ariaRole", true);
        serialDescriptor.addElement("allowHtml", true);
        descriptor = serialDescriptor;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final Object deserialize(kotlinx.serialization.encoding.Decoder decoder) {
        final SerialDescriptor descriptor = ContentItemSerializer.descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(descriptor);
        boolean isFocusRequested = false;
        int level = 0;
        String content = null;
        boolean allowHtml = false;
        String ariaRole = null;
        String ariaLabel = null;
        String cssClass = null;
        int mask = 0;
        // Loop flag, cleared when decodeElementIndex returns -1 because the structure has no more
        // elements.
        int reading = 1;
        while (reading != 0) {
            int decodeElementIndex = beginStructure.decodeElementIndex(descriptor);
            switch (decodeElementIndex) {
                case -1:
                    reading = 0;
                    continue;
                case 0:
                    isFocusRequested = beginStructure.decodeBooleanElement(descriptor, 0);
                    // Each element sets its own bit, 1 << index; for example, input holding only
                    // level and content leaves mask at 2 | 4 = 6.
                    mask |= 1;
                    break;
                case 1:
                    level = beginStructure.decodeIntElement(descriptor, 1);
                    mask |= 2;
                    break;
                case 2:
                    content = beginStructure.decodeStringElement(descriptor, 2);
                    mask |= 4;
                    break;
                case 3:
                    // The current value is passed as the previous-value argument, so a repeated
                    // key is decoded with the earlier result available.
                    cssClass = (String) beginStructure.decodeNullableSerializableElement(descriptor, 3, kotlinx.serialization.internal.StringSerializer.INSTANCE, cssClass);
                    mask |= 8;
                    break;
                case 4:
                    ariaLabel = (String) beginStructure.decodeNullableSerializableElement(descriptor, 4, kotlinx.serialization.internal.StringSerializer.INSTANCE, ariaLabel);
                    mask |= 16;
                    break;
                case 5:
                    ariaRole = (String) beginStructure.decodeNullableSerializableElement(descriptor, 5, kotlinx.serialization.internal.StringSerializer.INSTANCE, ariaRole);
                    mask |= 32;
                    break;
                case 6:
                    allowHtml = beginStructure.decodeBooleanElement(descriptor, 6);
                    mask |= 64;
                    break;
                default:
                    // Any index outside 0..6 means the input does not match the descriptor, and
                    // decoding stops with an exception.
                    throw new kotlinx.serialization.UnknownFieldException(decodeElementIndex);
            }
        }
        beginStructure.endStructure(descriptor);
        return new DisplayNodeHeading(mask, isFocusRequested, level, content, cssClass, ariaLabel, ariaRole, allowHtml);
    }

    @Override
    public final KSerializer[] childSerializers() {
        kotlinx.serialization.internal.StringSerializer serializer = kotlinx.serialization.internal.StringSerializer.INSTANCE;
        KSerializer cssClassSerializer = BuiltinSerializersKt.getNullable(serializer);
        KSerializer ariaLabelSerializer = BuiltinSerializersKt.getNullable(serializer);
        KSerializer ariaRoleSerializer = BuiltinSerializersKt.getNullable(serializer);
        kotlinx.serialization.internal.BooleanSerializer booleanSerializer = kotlinx.serialization.internal.BooleanSerializer.INSTANCE;
        return new KSerializer[]{booleanSerializer, kotlinx.serialization.internal.IntSerializer.INSTANCE, serializer, cssClassSerializer, ariaLabelSerializer, ariaRoleSerializer, booleanSerializer};
    }

    @Override
    public final void serialize(kotlinx.serialization.encoding.Encoder encoder, Object obj) {
        DisplayNodeHeading value = (DisplayNodeHeading) obj;
        // A null value fails here, before any output is started.
        value.getClass();
        final SerialDescriptor descriptor = ContentItemSerializer.descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(descriptor);
        // write$Self runs first on the same composite encoder; none of the statements below writes
        // element 0.
        SerializableBase.write$Self(value, beginStructure, descriptor);
        int level = value.level;
        // Element 6 is filled from the value's expanded field.
        boolean allowHtml = value.expanded;
        String ariaRole = value.ariaRole;
        String ariaLabel = value.ariaLabel;
        String cssClass = value.cssClass;
        int index = 1;
        beginStructure.encodeIntElement(descriptor, index, level);
        beginStructure.encodeStringElement(descriptor, 2, value.content);
        // A nullable string is written only when it is non-null or the encoder asks for defaults,
        // so a null cssClass with defaults off is left out entirely.
        if (beginStructure.shouldEncodeElementDefault(descriptor, 3) || cssClass != null) {
            beginStructure.encodeNullableSerializableElement(descriptor, 3, kotlinx.serialization.internal.StringSerializer.INSTANCE, cssClass);
        }
        if (beginStructure.shouldEncodeElementDefault(descriptor, 4) || ariaLabel != null) {
            beginStructure.encodeNullableSerializableElement(descriptor, 4, kotlinx.serialization.internal.StringSerializer.INSTANCE, ariaLabel);
        }
        if (beginStructure.shouldEncodeElementDefault(descriptor, 5) || ariaRole != null) {
            beginStructure.encodeNullableSerializableElement(descriptor, 5, kotlinx.serialization.internal.StringSerializer.INSTANCE, ariaRole);
        }
        // allowHtml follows the same rule with false as its default, so false is written only when
        // defaults are requested.
        if (beginStructure.shouldEncodeElementDefault(descriptor, 6) || allowHtml) {
            beginStructure.encodeBooleanElement(descriptor, 6, allowHtml);
        }
        beginStructure.endStructure(descriptor);
    }
}
