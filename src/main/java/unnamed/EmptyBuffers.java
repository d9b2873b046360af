package unnamed;

import java.nio.ByteBuffer;

public abstract class EmptyBuffers {

    /**
     * An empty array of bytes.
     */
    public static final byte[] EMPTY_BYTES = new byte[0];

    static {
        ByteBuffer.wrap(EMPTY_BYTES);
    }
}
