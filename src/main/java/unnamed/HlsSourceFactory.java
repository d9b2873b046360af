/*
 * Creates HLS media sources from the factory's current data source factory, manifest parser,
 * executor, minimum update interval and maximum live offset. Each setter stores its value and
 * returns the factory, so calls can be chained.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class HlsSourceFactory extends SourceFactoryBase {
    public HlsSourceFactory(DataSourceFactory dataSourceFactory) {
        super(dataSourceFactory, new androidx.media3.exoplayer.hls.playlist.a());
    }

    @Override
    public final MediaSource createMediaSource(MediaItem mediaItem) {
        // The fields are read when a source is created, so a setter call affects only sources
        // created after it.
        Executor executor = this.executor;
        long minUpdateInterval = this.minUpdateInterval;
        long maxLiveOffset = this.maxLiveOffset;
        ManifestParser manifestParser = this.manifestParser;
        DataSourceFactory dataSourceFactory = this.dataSourceFactory;
        return new HlsMediaSource(
                mediaItem,
                manifestParser,
                dataSourceFactory,
                executor,
                minUpdateInterval,
                maxLiveOffset,
                (byte) 1);
    }

    @Override
    public final SourceFactoryBase setMaxLiveOffset(long j) {
        this.maxLiveOffset = j;
        return this;
    }

    @Override
    public final SourceFactoryBase setExecutor(TaskExecutor taskExecutor) {
        this.executor = taskExecutor;
        return this;
    }

    @Override
    public final SourceFactoryBase setMinUpdateInterval(long j) {
        this.minUpdateInterval = j;
        return this;
    }
}
