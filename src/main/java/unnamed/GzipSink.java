/*
 * Compresses bytes into gzip format on top of another sink. The constructor writes the header into
 * a buffered wrapper. write feeds each chunk into a running CRC32 and then hands it to a deflating
 * sink. close finishes the deflate stream and appends the checksum and the input size as the
 * trailer. These steps share the buffered sink, the deflater and the deflater sink, so close must
 * come after the last write.
 */
package unnamed;

import java.util.zip.CRC32;
import java.util.zip.Deflater;

public final class GzipSink extends Object implements Sink {
    public final RealBufferedSink sink;
    public final Deflater deflater;
    public final DeflaterSink deflaterSink;
    public boolean closed;
    public final CRC32 crc;

    public GzipSink(final Sink sink) {
        this.sink = new RealBufferedSink(sink);
        // Level -1 is the Deflater default. nowrap true produces raw deflate data with no zlib
        // header or checksum, because gzip supplies its own framing.
        final Deflater deflater = new Deflater(-1, true);
        this.deflater = deflater;
        this.deflaterSink = new DeflaterSink(this.sink, deflater, (byte) 0);
        this.crc = new CRC32();
        // Gzip header: magic, deflate method, flags, modification time, extra flags, OS.
        final Buffer2 buffer = this.sink.buffer;
        buffer.writeShort(8075);
        buffer.writeByte(8);
        buffer.writeByte(0);
        buffer.writeInt(0);
        buffer.writeByte(0);
        buffer.writeByte(0);
    }

    @Override
    public void flush() {
        this.deflaterSink.flush();
    }

    @Override
    public Timeout timeout() {
        return this.sink.sink.timeout();
    }

    @Override
    public void write(final Buffer2 buffer2, final long n) {
        // Negative counts are rejected. A zero count returns before the checksum or the deflater
        // is touched.
        if (n >= 0L) {
            if (n == 0L) {
                return;
            }
            // Update the checksum over the first n bytes of the buffer's segments.
            Segment head = buffer2.head;
            long remaining = n;
            while (remaining > 0L) {
                // Reads at most what is left in the current segment, then moves on. With 100 bytes
                // remaining and a segment holding 60, the CRC is updated with 60 and the next
                // segment supplies the other 40.
                final int toUpdate = (int)Math.min(remaining, head.limit - head.pos);
                this.crc.update(head.data, head.pos, toUpdate);
                remaining -= (long)toUpdate;
                head = head.next;
            }
            this.deflaterSink.write(buffer2, n);
            return;
        }
        Failures.illegalArgument(RuntimeHelpers.concat(n, "byteCount < 0: "));
    }

    @Override
    public void close() {
        try {
            final Deflater deflater = this.deflater;
            final RealBufferedSink sink = this.sink;
            final Buffer2 buffer2 = sink.buffer;
            // The closed flag turns later calls into no-ops. It is set even after a failure, so
            // the cleanup is not retried.
            if (!this.closed) {
                Throwable t;
                try {
                    final DeflaterSink deflaterSink = this.deflaterSink;
                    ((Deflater)deflaterSink.deflater).finish();
                    deflaterSink.deflate(false);
                    // Trailer: CRC32 and input size, little-endian.
                    final int n = (int)this.crc.getValue();
                    if (sink.closed) {
                        throw new IllegalStateException("closed");
                    }
                    buffer2.writeInt(ByteUtils.reverseBytes(n));
                    sink.emitCompleteSegments();
                    // The input byte count is truncated to int, which matches the gzip size field;
                    // that field holds the size modulo 2^32.
                    final int n2 = (int)deflater.getBytesRead();
                    if (sink.closed) {
                        throw new IllegalStateException("closed");
                    }
                    buffer2.writeInt(ByteUtils.reverseBytes(n2));
                    sink.emitCompleteSegments();
                    t = null;
                }
                catch (final Throwable t1) {
                    // The first failure is kept. deflater.end and sink.close are still attempted
                    // so that resources are released, and their own failures surface only when
                    // nothing failed earlier.
                    t = t1;
                }
                try {
                    deflater.end();
                }
                catch (final Throwable t2) {
                    if (t == null) {
                        t = t2;
                    }
                }
                try {
                    sink.close();
                }
                catch (final Throwable t3) {
                    if (t == null) {
                        t = t3;
                    }
                }
                this.closed = true;
                if (t != null) {
                    throw t;
                }
            }
        }
        catch (final Throwable t5) {
            throw sneakyRethrow(t5);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyRethrow(final Throwable thrown) throws T {
        throw (T) thrown;
    }
}
