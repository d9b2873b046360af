/*
 * Serializes a DisplayListEvent with kotlinx.serialization as a one-element structure named
 * "BottomSheet.displayList", whose required element "data" is written and read by
 * DisplayListSerializer. The shared instance is declared before the static block, so it already
 * exists when the descriptor is built around it. getDescriptor, serialize and deserialize all use
 * that one descriptor.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;

public final class BottomSheetDisplayListSerializer implements kotlinx.serialization.internal.GeneratedSerializer {

    public static final BottomSheetDisplayListSerializer instance = new BottomSheetDisplayListSerializer();

    private static final SerialDescriptor descriptor;

    static {
        kotlinx.serialization.internal.PluginGeneratedSerialDescriptor structDescriptor = new kotlinx.serialization.internal.PluginGeneratedSerialDescriptor("BottomSheet.displayList", instance, 1);
        structDescriptor.addElement("data", false);
        descriptor = structDescriptor;
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public Object deserialize(kotlinx.serialization.encoding.Decoder reader) {
        SerialDescriptor valueDescriptor = descriptor;
        kotlinx.serialization.encoding.CompositeDecoder structReader = reader.beginStructure(valueDescriptor);
        int readMore = 1;
        int seen = 0;
        DisplayList displayList = null;
        // Reads element indexes until the decoder returns -1 (CompositeDecoder.DECODE_DONE). Any
        // index other than 0 throws UnknownFieldException, and a repeated index 0 passes the
        // earlier value back as the previous value.
        while (readMore != 0) {
            int index = structReader.decodeElementIndex(valueDescriptor);
            if (index == -1) {
                readMore = 0;
            } else {
                if (index != 0) {
                    throw new kotlinx.serialization.UnknownFieldException(index);
                }
                displayList = (DisplayList) structReader.decodeSerializableElement(valueDescriptor, 0, DisplayListSerializer.INSTANCE, displayList);
                seen = 1;
            }
        }
        structReader.endStructure(valueDescriptor);
        // seen is 1 only if element 0 appeared; an empty structure gives DisplayListEvent 0 and a
        // null list.
        return new DisplayListEvent(seen, displayList);
    }

    @Override
    public KSerializer[] childSerializers() {
        return new KSerializer[]{DisplayListSerializer.INSTANCE};
    }

    @Override
    public void serialize(kotlinx.serialization.encoding.Encoder writer, Object obj) {
        DisplayListEvent value = (DisplayListEvent) obj;
        // getClass() throws NullPointerException for a null value before anything is written.
        value.getClass();
        SerialDescriptor valueDescriptor = descriptor;
        kotlinx.serialization.encoding.CompositeEncoder structWriter = writer.beginStructure(valueDescriptor);
        structWriter.encodeSerializableElement(valueDescriptor, 0, DisplayListSerializer.INSTANCE, value.data);
        structWriter.endStructure(valueDescriptor);
    }
}
