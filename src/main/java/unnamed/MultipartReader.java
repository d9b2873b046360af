/*
 * Holds the state for reading a multipart body from a buffered source. The boundary is prepared
 * once as "--boundary" and "\r\n--boundary" byte strings, together with a table of the tokens that
 * may follow a boundary. boundaryLimit tells how many buffered bytes can be handed out before the
 * next boundary. close marks the reader closed, drops the current part and closes the source.
 */
package unnamed;

import java.io.Closeable;
import java.io.IOException;

import okio.ByteString;

public final class MultipartReader implements Closeable {
    public final BufferedSource source;
    public final ByteString dashBoundary;
    public final ByteString crlfDashBoundary;
    public final OptionsHolder delimiters;
    public int position;
    public boolean closed;
    public boolean finished;
    public PushbackSource currentPart;

    public MultipartReader(BufferedSource source, String boundary) {
        this.source = source;

        Buffer2 buffer = new Buffer2();
        buffer.writeUtf8("--");
        buffer.writeUtf8(boundary);
        // readByteString drains the temporary buffer, which yields the UTF-8 bytes of "--"
        // followed by the boundary.
        this.dashBoundary = buffer.readByteString(buffer.size);

        Buffer2 tmp = new Buffer2();
        tmp.writeUtf8("\r\n--");
        tmp.writeUtf8(boundary);
        this.crlfDashBoundary = tmp.readByteString(tmp.size);

        ByteString.Companion companion = ByteString.Companion;
        // Five tokens in fixed order: the final delimiter "\r\n--boundary--", then CRLF, "--",
        // space and tab.
        ByteString[] delimiterBytes = new ByteString[5];
        String closeDelimiter = "\r\n--" + boundary + "--";
        delimiterBytes[0] = companion.encodeUtf8(closeDelimiter);
        delimiterBytes[1] = companion.encodeUtf8("\r\n");
        delimiterBytes[2] = companion.encodeUtf8("--");
        delimiterBytes[3] = companion.encodeUtf8(" ");
        delimiterBytes[4] = companion.encodeUtf8("\t");
        this.delimiters = ByteStringUtil.of(delimiterBytes);
    }

    public final long boundaryLimit(long limit) {
        ByteString boundary = this.crlfDashBoundary;
        long boundarySize = boundary.size();

        BufferedSource source = this.source;
        source.require(boundarySize);

        Buffer2 buffer = source.buffer();

        long index = buffer.indexOf(Long.MAX_VALUE, boundary);

        if (index == -1L) {
            // With no boundary in the buffer, the last size-1 bytes are held back because they may
            // begin a boundary split across reads. For example, "\r\n--ab" is 6 bytes, so a
            // 100-byte buffer allows at most 95.
            return Math.min(limit, source.buffer().size - boundary.size() + 1L);
        }
        // Otherwise the part runs only up to where the boundary starts, still capped by limit.
        return Math.min(limit, index);
    }

    @Override
    public final void close() throws IOException {
        // Only the first close has any effect.
        if (!this.closed) {
            this.closed = true;
            this.currentPart = null;
            this.source.close();
            return;
        }
    }
}
