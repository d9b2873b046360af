/*
 * Reads ahead from an upstream buffered source without consuming anything. Bytes are copied out of
 * the upstream's own buffer from a private position, so the upstream keeps them. The head segment
 * and its offset are recorded, and each read compares them with the buffer's current head to catch
 * upstream reads made in between, which make this view invalid.
 */
package unnamed;

public final class PeekSource implements Source {
    public final BufferedSource upstream;
    public final Buffer2 buffer;
    public Segment segment;
    public int segmentPos;
    public long position;
    public boolean closed;

    public PeekSource(BufferedSource upstream) {
        this.upstream = upstream;
        this.buffer = upstream.buffer();
        Segment head = this.buffer.head;
        this.segment = head;
        // -1 means no head segment yet; the head is picked up on the first read that finds data.
        this.segmentPos = head != null ? head.pos : -1;
    }

    @Override
    public final long read(Buffer2 sink, long byteCount) {
        if (byteCount >= 0L) {
            if (!this.closed) {
                Segment expected = this.segment;
                if (expected != null) {
                    Segment head = this.buffer.head;
                    // A changed head segment or start offset means upstream bytes were consumed,
                    // so positions here no longer match the buffer.
                    if (expected != head) {
                        CoroutineErrors.illegalState("Peek source is invalid because upstream source was used");
                        return 0L;
                    }

                    if (this.segmentPos != head.pos) {
                        CoroutineErrors.illegalState("Peek source is invalid because upstream source was used");
                        return 0L;
                    }
                }

                if (byteCount == 0L) {
                    return 0L;
                } else if (!this.upstream.request(this.position + 1L)) {
                    return -1L;
                } else {
                    // If the buffer was empty at construction, its head segment is recorded now
                    // that data has arrived.
                    if (this.segment == null) {
                        Segment first = this.buffer.head;
                        if (first != null) {
                            this.segment = first;
                            this.segmentPos = first.pos;
                        }
                    }

                    // Copies without removing, limited to the bytes buffered beyond position. For
                    // example, 10 buffered bytes at position 4 with byteCount 100 give 6.
                    long bytesRead = Math.min(byteCount, this.buffer.size - this.position);
                    this.buffer.copyTo(sink, this.position, bytesRead);
                    this.position += bytesRead;
                    return bytesRead;
                }
            }

            CoroutineErrors.illegalState("closed");
            return 0L;
        } else {
            String template = "byteCount < 0: ";
            CoroutineErrors.illegalArgument(StringFormatter.concatLong(byteCount, template));
            return 0L;
        }
    }

    @Override
    public final Timeout timeout() {
        return this.upstream.timeout();
    }

    @Override
    public final void close() {
        // Only this view is flagged; the upstream stays open, and later reads here fail with
        // "closed".
        this.closed = true;
    }
}
