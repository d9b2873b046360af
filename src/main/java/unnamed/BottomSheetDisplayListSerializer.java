package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;

public final class BottomSheetDisplayListSerializer implements FieldSerializer {

    public static final BottomSheetDisplayListSerializer instance = new BottomSheetDisplayListSerializer();

    private static final SerialDescriptor descriptor;

    static {
        // One field, "data", at index 0; field indices must match childSerializers order.
        StructDescriptor structDescriptor = new StructDescriptor("BottomSheet.displayList", instance, 1);
        structDescriptor.addField("data", false);
        descriptor = structDescriptor;
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public Object deserialize(ValueReader reader) {
        SerialDescriptor valueDescriptor = descriptor;
        StructReader structReader = reader.beginStruct(valueDescriptor);
        int i2 = 1;
        int i = 0;
        DisplayList displayList = null;
        while (i2 != 0) {
            int index = structReader.nextFieldIndex(valueDescriptor);
            if (index == -1) {
                i2 = 0;
            } else {
                if (index != 0) {
                    Checks.throwUnknownIndex(index);
                    return null;
                }
                displayList = (DisplayList) structReader.readField(valueDescriptor, 0, DisplayListSerializer.INSTANCE, displayList);
                i = 1;
            }
        }
        structReader.endStruct(valueDescriptor);
        return new DisplayListEvent(i, displayList);
    }

    @Override
    public KSerializer[] childSerializers() {
        return new KSerializer[]{DisplayListSerializer.INSTANCE};
    }

    @Override
    public void serialize(ValueWriter writer, Object obj) {
        DisplayListEvent value = (DisplayListEvent) obj;
        value.getClass();
        SerialDescriptor valueDescriptor = descriptor;
        ValueWriter structWriter = writer.beginStruct(valueDescriptor);
        // Field 0 is always written, even when data is null.
        structWriter.writeField(valueDescriptor, 0, DisplayListSerializer.INSTANCE, value.data);
        structWriter.endStruct(valueDescriptor);
    }
}
