/*
 * Boxes each byte from nextByte() for generic next() callers and always refuses remove().
 */
package unnamed;

public abstract class ByteIteratorAdapter implements PrimitiveByteIterator {
    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final Object next() {
        return Byte.valueOf(nextByte());
    }
}
