/*
 * Sink that drops whatever is written, skipping the bytes out of the source buffer and adding
 * their count to bytesWritten.
 */
package unnamed;

public final class CountingSink implements Sink {
    public long bytesWritten;

    @Override
    public final void close() {
    }

    @Override
    public final Timeout timeout() {
        return Timeout.NONE;
    }

    @Override
    public final void flush() {
    }

    @Override
    public final void write(Buffer2 buffer2, long j) {
        buffer2.getClass();
        buffer2.skip(j);
        this.bytesWritten += j;
    }
}
