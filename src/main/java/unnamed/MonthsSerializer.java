/*
 * kotlinx serializer for Months that treats it as a structure with one int element at index 0
 * holding the count. The descriptor is built lazily once and shared by decoding and encoding.
 */
package unnamed;

import kotlin.LazyThreadSafetyMode;

import kotlinx.serialization.MissingFieldException;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.KSerializer;

public final class MonthsSerializer implements KSerializer {
    public static final MonthsSerializer INSTANCE = new MonthsSerializer();
    public static final Lazy descriptor = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new PathInitializer((byte) 9));

    @Override
    public final ValueDescriptor getDescriptor() {
        return (ValueDescriptor) descriptor.getValue();
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        ValueDescriptor descriptor2 = getDescriptor();
        CompositeDecoder beginStructure = decoder.beginStructure(descriptor2);
        int i = 0;
        boolean z = false;
        // Reads element indices until -1 marks the end; index 0 stores the int and records that it
        // was seen, so a repeated index 0 keeps the last value, and any other index throws.
        while (true) {
            MonthsSerializer monthsSerializer = INSTANCE;
            int decodeElementIndex = beginStructure.decodeElementIndex(monthsSerializer.getDescriptor());
            if (decodeElementIndex != -1) {
                if (decodeElementIndex == 0) {
                    i = beginStructure.decodeIntElement(monthsSerializer.getDescriptor(), 0);
                    z = true;
                } else {
                    MediaUtilsKt.throwUnknownFieldException(decodeElementIndex);
                    throw null;
                }
            } else {
                beginStructure.endStructure(descriptor2);
                // An empty structure, with no index 0, throws MissingFieldException for the months
                // field instead of returning a default.
                if (z) {
                    return new Months(i);
                }
                throw new MissingFieldException("months", getDescriptor().getSerialName());
            }
        }
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        Months months = (Months) value;
        // A null value throws NullPointerException before the structure is opened.
        months.getClass();
        ValueDescriptor descriptor2 = getDescriptor();
        CompositeEncoder beginStructure = encoder.beginStructure(descriptor2);
        beginStructure.encodeIntElement(0, months.count, INSTANCE.getDescriptor());
        beginStructure.endStructure(descriptor2);
    }
}
