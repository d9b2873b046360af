/*
 * Converts DisplayListInputEvent to and from kotlinx.serialization form with four elements: forId,
 * type, data and isActive. deserialize collects the elements in the order the decoder gives them
 * and records each one in a bit mask that it hands to the constructor. serialize always writes
 * forId and type, and writes the two optional elements only when they are set or the format asks
 * for defaults. The type element's serializer is not built here; all three methods read it from
 * entry 1 of DisplayListInputEvent.childSerializers.
 */
package unnamed;

import de.briritra.ardplayer.lib.model.displayList.DisplayListInputEventType;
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
 * Serializer for DisplayListInputEvent, the event a display-list node sends to the page: forId and
 * type required, data and isActive optional (a null one is left out unless the format asks for
 * defaults).
 */
public final class DisplayListInputEventSerializer implements GeneratedSerializer<DisplayListInputEvent> {
    public static final DisplayListInputEventSerializer INSTANCE = new DisplayListInputEventSerializer();
    private static final PluginGeneratedSerialDescriptor descriptor;

    static {
        descriptor = new PluginGeneratedSerialDescriptor("de.briritra.ardplayer.lib.model.displayList.DisplayListInputEvent", INSTANCE, 4);
        descriptor.addElement("forId", false);
        descriptor.addElement("type", false);
        // The true flag marks data and isActive as optional, so a payload may omit them; forId and
        // type, added with false, are required.
        descriptor.addElement("data", true);
        descriptor.addElement("isActive", true);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{StringSerializer.INSTANCE, (KSerializer) DisplayListInputEvent.childSerializers[1].getValue(),
                BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE)};
    }

    @Override
    public final DisplayListInputEvent deserialize(Decoder decoder) {
        CompositeDecoder dec = decoder.beginStructure(descriptor);
        // Entry 1 of the event class's childSerializers, fetched once before the loop and reused
        // for every type element.
        KSerializer typeSerializer = (KSerializer) DisplayListInputEvent.childSerializers[1].getValue();
        String forId = null;
        DisplayListInputEventType type = null;
        String data = null;
        Boolean isActive = null;
        // Bits: forId 1, type 2, data 4 and isActive 8. For example, an event with forId, type and
        // isActive but no data gives 1 + 2 + 8 = 11.
        int seen = 0;
        for (int idx = dec.decodeElementIndex(descriptor); idx != -1; idx = dec.decodeElementIndex(descriptor)) {
            switch (idx) {
                case 0:
                    forId = dec.decodeStringElement(descriptor, 0);
                    seen |= 1;
                    break;
                case 1:
                    type = (DisplayListInputEventType) dec.decodeSerializableElement(descriptor, 1, typeSerializer, type);
                    seen |= 2;
                    break;
                case 2:
                    // The nullable variant accepts an explicit null as well as a string, and the
                    // value read so far is passed in as the previous value.
                    data = (String) dec.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, data);
                    seen |= 4;
                    break;
                case 3:
                    isActive = (Boolean) dec.decodeNullableSerializableElement(descriptor, 3, BooleanSerializer.INSTANCE, isActive);
                    seen |= 8;
                    break;
                default:
                    throw new UnknownFieldException(idx);
            }
        }
        dec.endStructure(descriptor);
        return new DisplayListInputEvent(seen, forId, type, data, isActive);
    }

    @Override
    public final void serialize(Encoder encoder, DisplayListInputEvent value) {
        CompositeEncoder out = encoder.beginStructure(descriptor);
        out.encodeStringElement(descriptor, 0, value.forId);
        out.encodeSerializableElement(descriptor, 1, (KSerializer) DisplayListInputEvent.childSerializers[1].getValue(), value.type);
        // Written when the format asks for defaults or data is non-null. Under a default Json, an
        // event with data null and isActive true therefore comes out as forId, type and isActive
        // only.
        if (out.shouldEncodeElementDefault(descriptor, 2) || value.data != null) {
            out.encodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, value.data);
        }
        if (out.shouldEncodeElementDefault(descriptor, 3) || value.isActive != null) {
            out.encodeNullableSerializableElement(descriptor, 3, BooleanSerializer.INSTANCE, value.isActive);
        }
        out.endStructure(descriptor);
    }
}
