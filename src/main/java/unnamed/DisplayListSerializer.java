/*
 * Converts a display list to and from its five-field structured form: id, title, showBack,
 * children and an optional focusRequest. A descriptor built once fixes the element names and
 * indices. childSerializers, deserialize and serialize all rely on that order, and the children
 * serializer comes lazily from DisplayList.childSerializers. Decoding gathers fields in any order
 * and records which ones appeared as a bitmask for the DisplayList constructor.
 */
package unnamed;

import java.util.List;
import kotlin.Lazy;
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
 * A single shared INSTANCE serves every call. It is also passed to its own descriptor as the
 * owning serializer.
 */
public final class DisplayListSerializer implements GeneratedSerializer {
    public static final DisplayListSerializer INSTANCE = new DisplayListSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // The element count of 5 must match the addElement calls below. Only focusRequest is
        // marked optional; the other four are required.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("de.briritra.ardplayer.lib.model.displayList.DisplayList", INSTANCE, 5);
        pluginGeneratedSerialDescriptor.addElement("id", false);
        pluginGeneratedSerialDescriptor.addElement("title", false);
        pluginGeneratedSerialDescriptor.addElement("showBack", false);
        pluginGeneratedSerialDescriptor.addElement("children", false);
        pluginGeneratedSerialDescriptor.addElement("focusRequest", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // The entries follow descriptor indices 0 to 4. Index 3 is resolved from the lazy array on
        // each call, and focusRequest is wrapped to accept null.
        Lazy[] lazyArr = DisplayList.childSerializers;
        return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE, kotlinx.serialization.internal.BooleanSerializer.INSTANCE, (KSerializer) lazyArr[3].getValue(), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        int index;
        SerialDescriptor descriptor2 = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(descriptor2);
        // The same lazy serializer array is used here for children, so decoding and encoding agree
        // on the list element type.
        Lazy[] lazyArr = DisplayList.childSerializers;
        boolean reading = true;
        // Fields that are never decoded keep these starting values: null strings and list,
        // showBack false. Their bits stay clear in seen.
        int seen = 0;
        boolean showBack = false;
        String id = null;
        String title = null;
        List children = null;
        String focusRequest = null;
        // Each decoded element sets its bit: id 1, title 2, showBack 4, children 8, focusRequest
        // 16. For example, all five give seen = 31. DisplayList receives this mask. Index -1 ends the
        // loop.
        while (reading) {
            index = beginStructure.decodeElementIndex(descriptor2);
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        if (index != 2) {
                            if (index != 3) {
                                if (index != 4) {
                                    // Any index other than 0 to 4 is reported as an unknown field,
                                    // which ends decoding.
                                    throw new UnknownFieldException(index);
                                } else {
                                    // The current value is passed in as the previous value, so a
                                    // repeated index is handed to the serializer together with the
                                    // earlier result.
                                    focusRequest = (String) beginStructure.decodeNullableSerializableElement(descriptor2, 4, StringSerializer.INSTANCE, focusRequest);
                                    seen |= 16;
                                }
                            } else {
                                children = (List) beginStructure.decodeSerializableElement(descriptor2, 3, (KSerializer) lazyArr[3].getValue(), children);
                                seen |= 8;
                            }
                        } else {
                            showBack = beginStructure.decodeBooleanElement(descriptor2, 2);
                            seen |= 4;
                        }
                    } else {
                        title = beginStructure.decodeStringElement(descriptor2, 1);
                        seen |= 2;
                    }
                } else {
                    id = beginStructure.decodeStringElement(descriptor2, 0);
                    seen |= 1;
                }
            } else {
                reading = false;
            }
        }
        // Closes the structure only after index -1. Without this, the decoder would be left
        // positioned inside the object.
        beginStructure.endStructure(descriptor2);
        // The seen mask goes to the constructor next to the values, so required fields can be
        // checked for presence there.
        return new DisplayList(seen, id, title, showBack, children, focusRequest);
    }

    @Override
    public final void serialize(kotlinx.serialization.encoding.Encoder encoder, Object value) {
        // getClass() throws NullPointerException when value is null, before any output is begun.
        DisplayList self = (DisplayList) value;
        self.getClass();
        SerialDescriptor descriptor2 = descriptor;
        CompositeEncoder output = encoder.beginStructure(descriptor2);
        Lazy[] lazyArr = DisplayList.childSerializers;
        // The four required elements are always written, in index order 0 to 3, matching the
        // descriptor.
        output.encodeStringElement(descriptor2, 0, self.id);
        output.encodeStringElement(descriptor2, 1, self.title);
        output.encodeBooleanElement(descriptor2, 2, self.showBack);
        output.encodeSerializableElement(descriptor2, 3, (KSerializer) lazyArr[3].getValue(), self.children);
        // A null focusRequest is written only when the format asks for defaults.
        if (output.shouldEncodeElementDefault(descriptor2, 4) || self.focusRequest != null) {
            output.encodeNullableSerializableElement(descriptor2, 4, StringSerializer.INSTANCE, self.focusRequest);
        }
        output.endStructure(descriptor2);
    }

    /**
     * Returns the same descriptor that both directions use for element indices.
     */
    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
