/*
 * Reads a whole request from an upstream source into a growing byte array. load opens a counting
 * wrapper, reads until the source reports end of input, and closes the wrapper whether reading
 * finished or threw. The array in data can be longer than what was read, because the wrapper's
 * bytesRead marks the used length.
 */
package unnamed;

import androidx.media3.common.ParserException;
import androidx.media3.datasource.DataSourceException;
import androidx.media3.datasource.cache.CacheDataSink$CacheDataSinkException;

import java.io.UnsupportedEncodingException;
import java.util.Arrays;

public final class ByteLoader implements Loadable {

    public final RequestInfo dataSpec;
    public final CountingDataSource dataSource;
    /**
     * Taken from the shared SequencedId.nextId counter once, when the loader is built.
     */
    public final long loadId = SequencedId.nextId.getAndIncrement();

    public byte[] data;

    public ByteLoader(UpstreamDataSource upstream, RequestInfo dataSpec) {
        this.dataSpec = dataSpec;
        this.dataSource = new CountingDataSource(upstream);
    }

    @Override
    public final void release() {}

    @Override
    public final void load() throws ParserException, DataSourceException, CacheDataSink$CacheDataSinkException, UnsupportedEncodingException {
        CountingDataSource source = this.dataSource;
        // Reset before opening, so a repeated load writes from index 0 again and reuses the
        // existing array.
        source.bytesRead = 0L;

        try {
            source.open(this.dataSpec);

            int position;
            byte[] buffer;
            // Grows the buffer as needed until the source reports the end of input.
            for (int result = 0; result != -1; result = source.read(buffer, position, buffer.length - position)) {
                position = (int) source.bytesRead;
                buffer = this.data;
                if (buffer == null) {
                    buffer = new byte[1024];
                    this.data = buffer;
                } else if (position == buffer.length) {
                    // The array grows only when it is full. After 1024 bytes, position equals the
                    // length, so the array is copied into 2048 slots.
                    buffer = Arrays.copyOf(buffer, buffer.length * 2);
                    this.data = buffer;
                }
            }
        } finally {
            DoubleBits.closeQuietly(source);
        }
    }
}
