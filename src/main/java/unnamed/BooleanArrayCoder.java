/*
 * Array coder for boolean[]: the size comes from the array length, and each decoded element is
 * appended to a BooleanArrayBuffer. DEFAULT uses BooleanValueCoder.INSTANCE for elements.
 */
package unnamed;

public final class BooleanArrayCoder extends PrimitiveArrayCoder {
    public static final BooleanArrayCoder DEFAULT = new BooleanArrayCoder(BooleanValueCoder.INSTANCE);

    public BooleanArrayCoder(ValueCoder elementCoder) {
        super(elementCoder);
    }

    @Override
    public final int getSize(Object obj) {
        boolean[] values = (boolean[]) obj;
        return values.length;
    }

    @Override
    public final void writeElement(ElementReader reader, int i, Object obj) {
        BooleanArrayBuffer buffer = (BooleanArrayBuffer) obj;
        boolean value = reader.readBoolean(descriptor, i);
        // Capacity is ensured before the array and position are read, so the write uses whatever
        // array the buffer holds after that call.
        ArrayBuilder.ensureCapacity(buffer);
        boolean[] values = buffer.values;
        int position = buffer.position;
        buffer.position = position + 1;
        values[position] = value;
    }
}
