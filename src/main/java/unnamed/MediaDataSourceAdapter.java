/*
 * Adapts either a SeekableSource or a ByteBuffer to Android's MediaDataSource, branching on the
 * mode set by whichever constructor was used. The media framework calls getSize and readAt, then
 * close. close acts only on the seekable source, and the buffer is left untouched.
 */
package unnamed;

import android.media.MediaDataSource;

import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.concurrent.locks.ReentrantLock;

// mode 0 reads from a seekable source, mode 1 from an in-memory byte buffer
public final class MediaDataSourceAdapter extends MediaDataSource {
    public final byte mode;
    public final Object source;

    public MediaDataSourceAdapter(SeekableSource seekableSource) {
        this.mode = (byte) 0;
        this.source = seekableSource;
    }

    private final void resetBuffer() {
    }

    @Override
    public final void close() {
        switch (this.mode) {
            case 0:
                ((SeekableSource) this.source).close();
                break;
            default:
                break;
        }
    }

    @Override
    public final long getSize() throws IOException {
        switch (this.mode) {
            case 0:
                return ((SeekableSource) this.source).size();
            default:
                // The buffer's limit, not its capacity, is reported as the data size.
                return ((ByteBuffer) this.source).limit();
        }
    }

    @Override
    public final int readAt(long position, byte[] buffer, int offset, int size) {
        byte mode = this.mode;
        Object obj = this.source;
        switch (mode) {
            case 0:
                SeekableSource seekableSource = (SeekableSource) obj;
                seekableSource.getClass();
                buffer.getClass();
                ReentrantLock reentrantLock = seekableSource.lock;
                reentrantLock.lock();
                try {
                    // A closed source fails with IllegalStateException("closed") before any read.
                    // The lock is held only for this check and is released before readAt runs.
                    if (seekableSource.closed) {
                        throw new IllegalStateException("closed");
                    }
                } finally {
                    reentrantLock.unlock();
                }
                return seekableSource.readAt(position, buffer, offset, size);
            default:
                ByteBuffer byteBuffer = (ByteBuffer) obj;
                int count = -1;
                // A position at or past the limit returns -1, which signals the end of data;
                // otherwise up to size bytes are copied. For example, limit 100, position 90 and
                // size 32 copies 10 bytes and returns 10.
                if (position < byteBuffer.limit()) {
                    ((Buffer) byteBuffer).position((int) position);
                    count = Math.min(size, byteBuffer.remaining());
                    byteBuffer.get(buffer, offset, count);
                }
                return count;
        }
    }

    public MediaDataSourceAdapter(ByteBuffer byteBuffer) {
        this.mode = (byte) 1;
        this.source = byteBuffer;
    }
}
