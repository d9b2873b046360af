/*
 * Static byte-array helpers: a shared empty array, a 31-based byte hash, a long-to-int hash, and a
 * method that throws for unknown enum numbers.
 */
package unnamed;

import java.nio.ByteBuffer;

public abstract class ByteArrayUtils {

    public static final byte[] EMPTY_BYTES = new byte[0];

    static {
        ByteBuffer.wrap(EMPTY_BYTES);
        CodedReaderFactory.create(0, EMPTY_BYTES, 0);
    }

    // Folds bytes[offset, offset + length) into init with the usual 31 * h + b hash.
    public static int hashBytes(int init, int offset, byte[] bytes, int length) {
        int current = offset;
        for (int index = offset; index < offset + length; index++) {
            init = init * 31 + bytes[current];
            current++;
        }
        return init;
    }

    /**
     * Folds a long into an int by XOR-ing its high and low 32 bits. For example, 0x1_00000002
     * gives 1 ^ 2 = 3.
     */
    public static int hashLong(long l) {
        return (int) (l ^ (l >>> 32));
    }

    public static void throwUnknownEnumNumber() {
        throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
    }
}
