/*
 * A byte buffer whose used length is size; build copies out exactly the used bytes.
 */
package unnamed;

import java.util.Arrays;

public final class GrowableByteArray extends ShortArrayBase {
    public byte[] buffer;
    public int size;
    @Override
    public final Object build() {
        return Arrays.copyOf(this.buffer, this.size);
    }

    @Override
    public final void ensureCapacity(int minimumCapacity) {
        byte[] current = this.buffer;
        if (current.length < minimumCapacity) {
            int doubled = current.length * 2;
            // Grows to the larger of twice the old length and the request: length 8 asked for 12
            // becomes 16, asked for 20 becomes 20.
            this.buffer = Arrays.copyOf(current, minimumCapacity < doubled ? doubled : minimumCapacity);
        }
    }

    @Override
    public final int getPosition() {
        return this.size;
    }
}
