/*
 * Byte sink that passes writes and flushes straight to the JSON writer's underlying sink with no
 * timeout. Closing it never closes that sink.
 */
package unnamed;

import com.squareup.moshi.internal.Util;

public final class SinkWrapper implements ByteSink {
    public final Utf8JsonWriter delegate;

    public SinkWrapper(Utf8JsonWriter jsonWriter) {
        this.delegate = jsonWriter;
    }

    @Override
    public final IoTimeout timeout() {
        return IoTimeout.NONE;
    }

    @Override
    public final void write(SegmentBuffer source, long byteCount) {
        delegate.sink.write(source, byteCount);
    }

    @Override
    public final void flush() {
        delegate.sink.flush();
    }

    @Override
    public final void close() {
        JsonWriterBase writer = delegate;
        // Close pops scope 9 off the writer's stack and advances the path index of the level that
        // becomes the top. For example, a stackSize of 3 becomes 2, and pathIndices[1] is
        // incremented.
        if (writer.peekScope() == 9) {
            int previousSize = writer.stackSize--;
            writer.pathIndices[previousSize - 2]++;
            return;
        }
        Util.nestingProblem();
    }
}
