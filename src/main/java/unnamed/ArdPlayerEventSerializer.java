/*
 * Reads and writes an ArdPlayerEvent as a structure of three elements: type, typeString and a
 * nullable payload. Deserialization loops over the element indices the decoder reports and records
 * each one found in a bit mask. It then hands the mask and the three values to the ArdPlayerEvent
 * constructor. Serialization always writes all three elements in index order, and childSerializers
 * lists the serializer for each index in that same order.
 */
package unnamed;

import de.briritra.ardplayer.lib.ArdPlayerEvents;
import kotlin.Lazy;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.KSerializer;

public final class ArdPlayerEventSerializer implements GeneratedSerializer {
    public static final ArdPlayerEventSerializer INSTANCE = new ArdPlayerEventSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // Each addElement call passes false, so all three elements are registered as not optional.
        // Their order here fixes their indices: type is 0, typeString is 1 and payload is 2.
        PluginGeneratedSerialDescriptor classDescriptor = new PluginGeneratedSerialDescriptor("de.briritra.ardplayer.lib.ArdPlayerEvent", INSTANCE, 3);
        classDescriptor.addElement("type", false);
        classDescriptor.addElement("typeString", false);
        classDescriptor.addElement("payload", false);
        descriptor = classDescriptor;
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public ArdPlayerEvent deserialize(Decoder decoder) {
        SerialDescriptor structDescriptor = getDescriptor();
        CompositeDecoder structure = decoder.beginStructure(structDescriptor);
        // The serializer for the type element lives on ArdPlayerEvent as a Lazy, so it is only
        // resolved when getValue is first called.
        Lazy[] childSerializers = ArdPlayerEvent.$childSerializers;
        ArdPlayerEvents type = null;
        // bit set of the elements that were present in the input
        int seenMask = 0;
        boolean reading = true;
        String typeString = null;
        String payload = null;
        while (reading) {
            // decodeElementIndex returns -1 once no elements remain, which ends the loop; an
            // element missing from the input simply never shows up here.
            int index = structure.decodeElementIndex(structDescriptor);
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        if (index != 2) {
                            // Any index outside 0 to 2 is handed to
                            // SerializationErrors.unknownIndex instead of being decoded.
                            SerializationErrors.unknownIndex(index);
                            return null;
                        }
                        payload = (String) structure.decodeNullableSerializableElement(structDescriptor, 2, StringSerializer.INSTANCE, payload);
                        // Each element sets its own bit: type is 1, typeString is 2 and payload is
                        // 4. For example, input holding only type and payload leaves seenMask at
                        // 5.
                        seenMask |= 4;
                    } else {
                        typeString = structure.decodeStringElement(structDescriptor, 1);
                        seenMask |= 2;
                    }
                } else {
                    type = (ArdPlayerEvents) structure.decodeSerializableElement(structDescriptor, 0, (KSerializer) childSerializers[0].getValue(), type);
                    seenMask |= 1;
                }
            } else {
                reading = false;
            }
        }
        structure.endStructure(structDescriptor);
        // The constructor receives seenMask with the values, so it can tell which fields actually
        // came from the input. Any element that was never read is passed as null.
        return new ArdPlayerEvent(seenMask, type, typeString, payload);
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        ArdPlayerEvent event = (ArdPlayerEvent) value;
        SerialDescriptor structDescriptor = getDescriptor();
        CompositeEncoder structure = encoder.beginStructure(structDescriptor);
        structure.encodeSerializableElement(structDescriptor, 0, (KSerializer) ArdPlayerEvent.$childSerializers[0].getValue(), event.type);
        structure.encodeStringElement(structDescriptor, 1, event.typeString);
        // The nullable variant lets a null payload be written; type and typeString go through
        // non-nullable encoders.
        structure.encodeNullableSerializableElement(structDescriptor, 2, StringSerializer.INSTANCE, event.payload);
        structure.endStructure(structDescriptor);
    }

    @Override
    public KSerializer[] childSerializers() {
        Lazy[] childSerializers = ArdPlayerEvent.$childSerializers;
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // The array order must match the element indices, and only the payload serializer is
        // wrapped as nullable.
        return new KSerializer[]{(KSerializer) childSerializers[0].getValue(), stringSerializer, BuiltinSerializersKt.nullable(stringSerializer)};
    }
}
