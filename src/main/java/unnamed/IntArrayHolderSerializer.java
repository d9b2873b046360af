/*
 * Serializes IntArrayHolder values as arrays of ints through the hooks of
 * PrimitiveArraySerializer. Encoding writes each element inline, addressed by its index. Decoding
 * works on a mutable IntArrayHolderBuilder instead of the holder: toBuilder seeds it from an
 * existing holder, and decodeElement appends one int per call.
 */
package unnamed;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.KSerializer;

public final class IntArrayHolderSerializer extends PrimitiveArraySerializer {

    public static final IntArrayHolderSerializer INSTANCE = new IntArrayHolderSerializer(IntArrayDescriptors.ELEMENT_SERIALIZER);

    public IntArrayHolderSerializer(KSerializer serializer) {
        super(serializer);
    }

    @Override
    public final Object createEmpty() {
        // An empty holder wraps a zero-length array.
        return new IntArrayHolder(new int[0]);
    }

    @Override
    public final int arraySize(Object obj) {
        return ((IntArrayHolder) obj).storage.length;
    }

    @Override
    public final void encodeElements(CompositeEncoder compositeEncoder, Object obj, int i) {
        int[] values = ((IntArrayHolder) obj).storage;
        // Writes only the first i elements, with i being the size the caller passes in; an i
        // larger than the array length would index past its end.
        for (int index = 0; index < i; index++) {
            compositeEncoder.encodeInlineElement(this.descriptor, index).encodeInt(values[index]);
        }
    }

    @Override
    public final Object toBuilder(Object obj) {
        int[] values = ((IntArrayHolder) obj).storage;
        IntArrayHolderBuilder builder = new IntArrayHolderBuilder();
        // The builder takes the holder's array itself as its buffer, with position at its end, so
        // decoded elements are appended after the existing ones.
        builder.buffer = values;
        builder.position = values.length;
        builder.ensureCapacity(10);
        return builder;
    }

    @Override
    public final void decodeElement(CompositeDecoder decoder, int i, Object obj) {
        IntArrayHolderBuilder intArrayBuilder = (IntArrayHolderBuilder) obj;
        int value = decoder.decodeInlineElement(this.descriptor, i).decodeInt();
        // Runs before buffer and position are read, so a buffer replaced by this call is the one
        // written into below.
        ShortArrayBase.ensureRoom(intArrayBuilder);
        int[] buffer = intArrayBuilder.buffer;
        int position = intArrayBuilder.position;
        // Stores at the old position and then advances it; for example, at position 3 the value
        // lands at index 3 and position becomes 4.
        intArrayBuilder.position = position + 1;
        buffer[position] = value;
    }
}
