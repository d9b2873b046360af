/*
 * Holds a ByteBuffer, extends ArdUtils, and keeps the reference exactly as the constructor
 * receives it.
 */
package unnamed;

import java.nio.ByteBuffer;

public final class ByteBufferWrapper extends ArdUtils {
    public final ByteBuffer buffer;

    public ByteBufferWrapper(ByteBuffer byteBuffer) {
        this.buffer = byteBuffer;
    }
}
