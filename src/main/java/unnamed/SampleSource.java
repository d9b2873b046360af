/*
 * Contract for a source of samples: it can be reset to a position, initialized with a start and an
 * end, and read from a MediaInput with a count of remaining bytes. readSamples declares the media3
 * asset, content, file, HTTP, raw-resource, UDP and cache-sink exceptions, so callers must handle
 * failures from any of them.
 */
package unnamed;

import androidx.media3.datasource.AssetDataSource.AssetDataSourceException;
import androidx.media3.datasource.ContentDataSource.ContentDataSourceException;
import androidx.media3.datasource.FileDataSource.FileDataSourceException;
import androidx.media3.datasource.HttpDataSource.HttpDataSourceException;
import androidx.media3.datasource.RawResourceDataSource.RawResourceDataSourceException;
import androidx.media3.datasource.UdpDataSource.UdpDataSourceException;
import androidx.media3.datasource.cache.CacheDataSink.CacheDataSinkException;

public interface SampleSource {

    void reset(long position);

    boolean readSamples(MediaInput input, long bytesRemaining) throws AssetDataSourceException,
            ContentDataSourceException, FileDataSourceException,
            HttpDataSourceException, RawResourceDataSourceException,
            UdpDataSourceException, CacheDataSinkException;

    void initialize(int start, long end);
}
