/*
 * Collects written bytes into a list of fixed arrays and joins them into one ByteString on
 * request. Writes fill the current array from position. When it is full, allocateNextBuffer moves
 * it into flushedBuffers and starts a new array, while flushedCount totals the bytes already
 * moved. toByteString first moves the partly filled array through flushPartialBuffer and then
 * concatenates every piece. The write methods, toByteString and the size read in toString all lock
 * on this object.
 */
package unnamed;

import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Collection;

public final class ByteStringOutput extends OutputStream {
    public static final byte[] EMPTY_BYTES = new byte[0];
    public final ArrayList flushedBuffers = new ArrayList();
    public int flushedCount;
    public byte[] buffer;
    public int position;

    public ByteStringOutput() {
        this.buffer = new byte[128];
    }

    /**
     * Call this only when the current array is full, because all of it is stored as content. Size
     * example: when the first 128-byte array fills, flushedCount becomes 128 and the next size is
     * max(128, minSize, 64) = 128. Once 384 bytes have been flushed, the next array is 192.
     */
    public final void allocateNextBuffer(int minSize) {
        LiteralByteString full = new LiteralByteString(this.buffer);
        this.flushedBuffers.add(full);
        this.flushedCount += this.buffer.length;
        this.buffer = new byte[Math.max(128, Math.max(minSize, this.flushedCount >>> 1))];
        this.position = 0;
    }

    public final void flushPartialBuffer() {
        int used = this.position;
        byte[] current = this.buffer;
        int capacity = current.length;
        ArrayList buffers = this.flushedBuffers;
        LiteralByteString flushed;
        if (used < capacity) {
            if (used > 0) {
                // A partial array is copied, so the same array can go on being refilled from index
                // 0.
                byte[] copy = new byte[used];
                System.arraycopy(current, 0, copy, 0, Math.min(current.length, used));
                flushed = new LiteralByteString(copy);
                buffers.add(flushed);
            }
        } else {
            // A full array is handed over as it is and replaced by the shared empty array, so
            // later writes never touch it. The next write then allocates a fresh array.
            flushed = new LiteralByteString(current);
            buffers.add(flushed);
            this.buffer = EMPTY_BYTES;
        }

        this.flushedCount += this.position;
        this.position = 0;
    }

    public final synchronized ByteString toByteString() {
        this.flushPartialBuffer();
        Collection buffers = this.flushedBuffers;
        return buffers.isEmpty() ? ByteString.EMPTY : ByteString.concat(buffers.iterator(), buffers.size());
    }

    @Override
    public final String toString() {
        String identity = Integer.toHexString(System.identityHashCode(this));
        int size;
        synchronized (this) {
            size = this.flushedCount + this.position;
        }

        return String.format("<ByteString.Output@%s size=%d>", identity, Integer.valueOf(size));
    }

    @Override
    public final synchronized void write(byte[] bytes, int offset, int length) {
        byte[] current = this.buffer;
        int capacity = current.length;
        int used = this.position;
        if (length <= capacity - used) {
            System.arraycopy(bytes, offset, current, used, length);
            this.position += length;
        } else {
            int fitting = current.length - used;
            System.arraycopy(bytes, offset, current, used, fitting);
            int remaining = length - fitting;
            this.allocateNextBuffer(remaining);
            System.arraycopy(bytes, offset + fitting, this.buffer, 0, remaining);
            this.position = remaining;
        }
    }

    @Override
    public final synchronized void write(int value) {
        if (this.position == this.buffer.length) {
            this.allocateNextBuffer(1);
        }

        this.buffer[this.position++] = (byte) value;
    }
}
