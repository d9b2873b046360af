/*
 * Encodes long arrays element by element against the descriptor built from LongSerializer, and
 * rebuilds them through a LongArrayBuilder while decoding. INSTANCE is the single shared codec.
 */
package unnamed;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.KSerializer;

public final class LongArrayCodec extends PrimitiveArraySerializer {
    public static final LongArrayCodec INSTANCE;

    @Override
    public final Object newEmptyArray() {
        long[] empty = new long[0];
        return empty;
    }

    @Override
    public final int getSize(Object array) {
        long[] values = (long[]) array;
        values.getClass();
        return values.length;
    }

    @Override
    public final Object toBuilder(Object array) {
        // Seeds the builder with the given array and puts the write position at its end, so
        // decoded elements are appended after the existing ones. ensureCapacity(10) runs before
        // any append.
        long[] values = (long[]) array;
        values.getClass();
        LongArrayBuilder builder = new LongArrayBuilder();
        builder.buffer = values;
        builder.position = values.length;
        builder.ensureCapacity(10);
        return builder;
    }

    @Override
    public final void readElement(CompositeDecoder decoder, int index, Object builder) {
        LongArrayBuilder longBuilder = (LongArrayBuilder) builder;
        longBuilder.getClass();
        long value = decoder.decodeLongElement(this.descriptor, index);
        // Capacity is ensured before the slot is taken. Example: with position 3, the value lands
        // at index 3 and position becomes 4.
        ShortArrayBase.ensureCapacityDefault(longBuilder);
        long[] buffer = longBuilder.buffer;
        int slot = longBuilder.position++;
        buffer[slot] = value;
    }

    @Override
    public final void writeElements(Encoder encoder, Object array, int size) {
        long[] values = (long[]) array;
        encoder.getClass();
        values.getClass();

        // Writes only the first size elements, with indexes 0 to size-1. A size above the array
        // length throws ArrayIndexOutOfBoundsException.
        for (int i = 0; i < size; ++i) {
            encoder.encodeLongElement(this.descriptor, i, values[i]);
        }

    }

    static {
        LongArrayCodec instance = new LongArrayCodec(LongSerializer.INSTANCE);
        INSTANCE = instance;
    }

    public LongArrayCodec(KSerializer elementSerializer) {
        super(elementSerializer);
    }
}
