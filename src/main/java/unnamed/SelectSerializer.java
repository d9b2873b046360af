/*
 * Converts DisplayNodeSelect objects to and from a kotlinx.serialization format under the serial
 * name "select", with eleven indexed elements. The static descriptor lists the element names in
 * index order, and childSerializers, deserialize and serialize must use the same indices, so
 * reordering one without the others misreads data. Deserialization takes elements in whatever
 * order the decoder reports them, records the ones that arrived in a bit mask and passes that mask
 * to the DisplayNodeSelect constructor. Serialization calls SerializableBase.write$Self first,
 * then writes elements 1 to 10, leaving out null nullable strings unless the format asks for
 * defaults.
 */
package unnamed;

import java.util.List;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;

public final class SelectSerializer implements kotlinx.serialization.internal.GeneratedSerializer {
    /**
     * Single shared instance, also given to the descriptor as its serializer.
     */
    public static final SelectSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        SelectSerializer selectSerializer = new SelectSerializer();
        INSTANCE = selectSerializer;
        // The 11 passed here must match the number of addElement calls below.
        kotlinx.serialization.internal.PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new kotlinx.serialization.internal.PluginGeneratedSerialDescriptor("select", selectSerializer, 11);
        // The second argument marks an element optional: elements 0, 5, 8, 9 and 10 may be absent
        // from input, and the rest are declared required.
        pluginGeneratedSerialDescriptor.addElement("isFocusRequested", true);
        pluginGeneratedSerialDescriptor.addElement("values", false);
        pluginGeneratedSerialDescriptor.addElement("enabled", false);
        pluginGeneratedSerialDescriptor.addElement("showDisabledOptions", false);
        pluginGeneratedSerialDescriptor.addElement("selectedIndex", false);
        pluginGeneratedSerialDescriptor.addElement("icon", true);
        pluginGeneratedSerialDescriptor.addElement("content", false);
        pluginGeneratedSerialDescriptor.addElement("id", false);
        pluginGeneratedSerialDescriptor.addElement("cssClass", true);
        pluginGeneratedSerialDescriptor.addElement("ariaLabel", true);
        pluginGeneratedSerialDescriptor.addElement("ariaRole", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // DisplayNodeSelect.serializers holds Lazy values; only entries 1 and 2 are read here, and
        // getValue builds each serializer on its first use.
        kotlin.Lazy[] lazyArr = DisplayNodeSelect.serializers;
        // Entry n serves element n. Entries 1 and 2 come from DisplayNodeSelect.childSerializers,
        // and the nullable strings at 5, 8, 9 and 10 are wrapped in getNullable.
        return new KSerializer[]{kotlinx.serialization.internal.BooleanSerializer.INSTANCE, (KSerializer) lazyArr[1].getValue(), (KSerializer) lazyArr[2].getValue(), kotlinx.serialization.internal.BooleanSerializer.INSTANCE, kotlinx.serialization.internal.IntSerializer.INSTANCE, BuiltinSerializersKt.getNullable(kotlinx.serialization.internal.StringSerializer.INSTANCE), kotlinx.serialization.internal.StringSerializer.INSTANCE, kotlinx.serialization.internal.StringSerializer.INSTANCE, BuiltinSerializersKt.getNullable(kotlinx.serialization.internal.StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(kotlinx.serialization.internal.StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(kotlinx.serialization.internal.StringSerializer.INSTANCE)};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final Object deserialize(kotlinx.serialization.encoding.Decoder decoder) {
        SerialDescriptor valueDescriptor = descriptor;
        kotlinx.serialization.encoding.CompositeDecoder beginStructure = decoder.beginStructure(valueDescriptor);
        kotlin.Lazy[] lazyArr = DisplayNodeSelect.serializers;
        // Each field starts at null, false or 0. An element never read keeps that start value, and
        // its bit in readMask stays clear.
        boolean reading = true;
        String id = null;
        String ariaRole = null;
        String ariaLabel = null;
        String cssClass = null;
        List values = null;
        List enabled = null;
        String icon = null;
        boolean isFocusRequested = false;
        boolean showDisabledOptions = false;
        String content = null;
        // readMask collects one bit per element read, bit n for index n. For example, reading elements
        // 0, 1 and 6 gives 1 | 2 | 64 = 67.
        int selectedIndex = 0;
        int readMask = 0;
        while (reading) {
            // decodeElementIndex returns the index of the next element present, or -1 when the
            // structure has no more elements.
            int decodeElementIndex = beginStructure.decodeElementIndex(valueDescriptor);
            switch (decodeElementIndex) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    isFocusRequested = beginStructure.decodeBooleanElement(valueDescriptor, 0);
                    readMask |= 1;
                    break;
                case 1:
                    // The current values list is passed as previousValue, so if the element
                    // appears again the decoder can build on the earlier result.
                    values = beginStructure.decodeSerializableElement(valueDescriptor, 1, (KSerializer) lazyArr[1].getValue(), values);
                    readMask |= 2;
                    break;
                case 2:
                    enabled = beginStructure.decodeSerializableElement(valueDescriptor, 2, (KSerializer) lazyArr[2].getValue(), enabled);
                    readMask |= 4;
                    break;
                case 3:
                    showDisabledOptions = beginStructure.decodeBooleanElement(valueDescriptor, 3);
                    readMask |= 8;
                    break;
                case 4:
                    selectedIndex = beginStructure.decodeIntElement(valueDescriptor, 4);
                    readMask |= 16;
                    break;
                case 5:
                    icon = beginStructure.decodeNullableSerializableElement(valueDescriptor, 5, kotlinx.serialization.internal.StringSerializer.INSTANCE, icon);
                    readMask |= 32;
                    break;
                case 6:
                    content = beginStructure.decodeStringElement(valueDescriptor, 6);
                    readMask |= 64;
                    break;
                case 7:
                    id = beginStructure.decodeStringElement(valueDescriptor, 7);
                    readMask |= 128;
                    break;
                case 8:
                    cssClass = beginStructure.decodeNullableSerializableElement(valueDescriptor, 8, kotlinx.serialization.internal.StringSerializer.INSTANCE, cssClass);
                    readMask |= 256;
                    break;
                case 9:
                    ariaLabel = beginStructure.decodeNullableSerializableElement(valueDescriptor, 9, kotlinx.serialization.internal.StringSerializer.INSTANCE, ariaLabel);
                    readMask |= 512;
                    break;
                case 10:
                    ariaRole = beginStructure.decodeNullableSerializableElement(valueDescriptor, 10, kotlinx.serialization.internal.StringSerializer.INSTANCE, ariaRole);
                    readMask |= 1024;
                    break;
                default:
                    // Any index outside 0 to 10 fails with UnknownFieldException instead of being
                    // skipped.
                    throw new kotlinx.serialization.UnknownFieldException(decodeElementIndex);
            }
        }
        // Closes the structure opened by beginStructure before the object is built.
        beginStructure.endStructure(valueDescriptor);
        // readMask goes first so the constructor can tell which elements were read; for example,
        // input holding only elements 6 and 7 gives 64 + 128 = 192.
        return new DisplayNodeSelect(readMask, isFocusRequested, values, enabled, showDisabledOptions, selectedIndex, icon, content, id, cssClass, ariaLabel, ariaRole);
    }

    @Override
    public final void serialize(kotlinx.serialization.encoding.Encoder encoder, Object value) {
        DisplayNodeSelect displayNodeSelect = (DisplayNodeSelect) value;
        // getClass() throws NullPointerException for a null value before any output is started.
        displayNodeSelect.getClass();
        SerialDescriptor valueDescriptor = descriptor;
        kotlinx.serialization.encoding.CompositeEncoder beginStructure = encoder.beginStructure(valueDescriptor);
        // Element 0 is not written directly in this method; write$Self is called first with the
        // same encoder and descriptor.
        SerializableBase.write$Self(displayNodeSelect, beginStructure, valueDescriptor);
        // Elements 1 and 2 use the same Lazy serializers as childSerializers and deserialize.
        beginStructure.encodeSerializableElement(valueDescriptor, 1, (KSerializer) DisplayNodeSelect.serializers[1].getValue(), displayNodeSelect.values);
        beginStructure.encodeSerializableElement(valueDescriptor, 2, (KSerializer) DisplayNodeSelect.serializers[2].getValue(), displayNodeSelect.enabled);
        beginStructure.encodeBooleanElement(valueDescriptor, 3, displayNodeSelect.showDisabledOptions);
        beginStructure.encodeIntElement(valueDescriptor, 4, displayNodeSelect.selectedIndex);
        String icon = displayNodeSelect.icon;
        boolean shouldEncodeElementDefault = beginStructure.shouldEncodeElementDefault(valueDescriptor, 5);
        kotlinx.serialization.internal.StringSerializer stringSerializer = kotlinx.serialization.internal.StringSerializer.INSTANCE;
        // Each nullable string is written when shouldEncodeElementDefault returns true or the value is non-null. Otherwise
        // the element is left out of the output.
        if (shouldEncodeElementDefault || icon != null) {
            beginStructure.encodeNullableSerializableElement(valueDescriptor, 5, stringSerializer, icon);
        }
        // content and id are plain strings and are always written, unlike the nullable strings
        // around them.
        beginStructure.encodeStringElement(valueDescriptor, 6, displayNodeSelect.content);
        beginStructure.encodeStringElement(valueDescriptor, 7, displayNodeSelect.id);
        String cssClass = displayNodeSelect.cssClass;
        if (beginStructure.shouldEncodeElementDefault(valueDescriptor, 8) || cssClass != null) {
            beginStructure.encodeNullableSerializableElement(valueDescriptor, 8, stringSerializer, cssClass);
        }
        String ariaLabel = displayNodeSelect.ariaLabel;
        if (beginStructure.shouldEncodeElementDefault(valueDescriptor, 9) || ariaLabel != null) {
            beginStructure.encodeNullableSerializableElement(valueDescriptor, 9, stringSerializer, ariaLabel);
        }
        String ariaRole = displayNodeSelect.ariaRole;
        if (beginStructure.shouldEncodeElementDefault(valueDescriptor, 10) || ariaRole != null) {
            beginStructure.encodeNullableSerializableElement(valueDescriptor, 10, stringSerializer, ariaRole);
        }
        // Closes the structure; every element write above must come before this call.
        beginStructure.endStructure(valueDescriptor);
    }
}
