/*
 * Accepts media sample data and discards it: format and metadata calls do nothing, skipBytes
 * advances the cursor, and readSample reads into a reused scratch buffer that nothing else reads.
 */
package unnamed;

import java.io.EOFException;

public final class SilentTrackOutput implements SampleOutput {
    /**
     * Caps each readSample call at 4096 bytes; a request for 10000 bytes reads at most 4096 in one
     * call.
     */
    public final byte[] scratchBuffer = new byte[4096];

    @Override
    public final void format(androidx.media3.common.Format format) {
    }

    @Override
    public final void sampleMetadata(long j, int i, int i2, int i3, CryptoInfo cryptoData) {
    }

    @Override
    public final void skipBytes(ByteCursor data, int i, int i2) {
        // Only the byte count is used; the last argument is ignored.
        data.skip(i);
    }

    @Override
    public final int readSample(ByteSource dataReader, int length, boolean allowEndOfInput) {
        try {
            byte[] bArr = this.scratchBuffer;
            int bytesRead = dataReader.read(bArr, 0, Math.min(bArr.length, length));
            if (bytesRead != -1) {
                return bytesRead;
            }
            // At end of input, -1 is returned only when the caller allows it; otherwise an
            // EOFException is thrown.
            if (allowEndOfInput) {
                return -1;
            }
            throw new EOFException();
        } catch (Throwable error) {
            // Any failure, including the checked EOFException, is rethrown unchanged through
            // sneakyThrow.
            throw sneakyThrow(error);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
