/*
 * Adapts either a ByteBuffer or another InputStream to the InputStream API, with the mode set by
 * the constructor deciding every method's behaviour. In mode 0, reads and skips consume the
 * buffer's position, and mark and reset save and restore that position through markPosition. In
 * mode 1, calls go straight to the wrapped stream, and markPosition instead holds the value
 * available() reports: 1073741824 until a read hits end of stream, then 0. Mode 1 leaves mark and
 * reset to InputStream's base behaviour.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.nio.Buffer;
import java.nio.ByteBuffer;

// Exposes either a ByteBuffer (mode 0) or another InputStream (mode 1) as an InputStream.
public final class ByteStreamAdapter extends InputStream {

    /**
     * A ByteBuffer in mode 0 and an InputStream in mode 1; every cast below relies on this
     * pairing.
     */
    public final Object source;

    public final byte mode;

    /**
     * In mode 0 this is the saved buffer position, or -1 for no mark; in mode 1 it is the
     * available() estimate.
     */
    public int markPosition;

    public ByteStreamAdapter(ByteBuffer source) {
        mode = 0;
        // Starting at -1 makes reset throw until mark has been called.
        markPosition = -1;
        this.source = source;
    }

    public ByteStreamAdapter(InputStream source) {
        mode = 1;
        this.source = source;
        // Reported by available() as a large estimate until end of stream is seen.
        markPosition = 1073741824;
    }

    @Override
    public final int available() {
        switch (mode) {
            case 0:
                return ((ByteBuffer) source).remaining();
            default:
                return markPosition;
        }
    }

    @Override
    public void close() throws IOException {
        switch (mode) {
            case 1:
                ((InputStream) source).close();
                return;
            default:
                // InputStream's base close does nothing, so a buffer-backed stream needs no
                // cleanup.
                super.close();
                return;
        }
    }

    @Override
    public void mark(int readlimit) {
        switch (mode) {
            case 0:
                synchronized (this) {
                    // The mark is just the current position, so readlimit has no effect in this
                    // mode; the lock pairs with the one in reset.
                    markPosition = ((ByteBuffer) source).position();
                }
                return;
            default:
                super.mark(readlimit);
                return;
        }
    }

    @Override
    public boolean markSupported() {
        switch (mode) {
            case 0:
                return true;
            default:
                // InputStream's base implementation returns false, so wrapped streams never
                // advertise mark support.
                return super.markSupported();
        }
    }

    @Override
    public final int read(byte[] b, int off, int len) throws IOException {
        final Object source = this.source;
        switch (mode) {
            case 0:
                ByteBuffer buffer = (ByteBuffer) source;
                if (buffer.hasRemaining()) {
                    // The copy is clamped to what remains; for example, len 100 with 30 bytes left
                    // copies 30 and returns 30.
                    len = Math.min(len, buffer.remaining());
                    buffer.get(b, off, len);
                } else {
                    // An exhausted buffer reports end of stream as -1.
                    len = -1;
                }
                return len;
            default:
                int result = ((InputStream) source).read(b, off, len);
                // After end of stream, available() drops from its large estimate to 0.
                if (result == -1) markPosition = 0;
                return result;
        }
    }

    @Override
    public int read(byte[] b) throws IOException {
        switch (mode) {
            case 1:
                int result = ((InputStream) source).read(b);
                if (result == -1) markPosition = 0;
                return result;
            default:
                // The base read(byte[]) calls read(b, 0, b.length), which takes the buffer path
                // above.
                return super.read(b);
        }
    }

    @Override
    public final int read() throws IOException {
        final Object source = this.source;
        switch (mode) {
            case 0:
                ByteBuffer buffer = (ByteBuffer) source;
                // Masking with 0xFF turns the signed byte into 0 to 255, so byte -1 is returned as
                // 255 and only an exhausted buffer yields -1.
                return buffer.hasRemaining() ? 0xFF & ((int) buffer.get()) : -1;
            default:
                int result = ((InputStream) source).read();
                if (result == -1) markPosition = 0;
                return result;
        }
    }

    @Override
    public void reset() throws IOException {
        switch (mode) {
            case 0:
                synchronized (this) {
                    int position = markPosition;
                    if (position != -1) {
                        ((Buffer) (ByteBuffer) source).position(position);
                    } else {
                        // reset before any mark fails here, because markPosition still holds its
                        // initial -1.
                        throw new IOException("Cannot reset to unset mark position");
                    }
                }
                return;
            default:
                // InputStream's base reset throws an IOException, since mark is unsupported in
                // this mode.
                super.reset();
                return;
        }
    }

    @Override
    public final long skip(long n) throws IOException {
        final Object source = this.source;
        switch (mode) {
            case 0:
                ByteBuffer buffer = (ByteBuffer) source;
                if (buffer.hasRemaining()) {
                    // The skip is clamped to the bytes left; for example, n 50 with 20 remaining
                    // moves the position by 20 and returns 20, and an exhausted buffer returns -1.
                    n = Math.min(n, buffer.remaining());
                    ((Buffer) buffer).position((int) (buffer.position() + n));
                } else {
                    n = -1;
                }
                return n;
            default:
                return ((InputStream) source).skip(n);
        }
    }
}
