package unnamed

import android.content.Context
import androidx.media3.datasource.DataSource
import androidx.media3.datasource.cache.Cache
import androidx.media3.datasource.cache.CacheDataSource
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory
import androidx.media3.exoplayer.source.MediaSource
import de.briritra.ardplayer.lib.FactoryProvider

/** Builds the player's media sources, from the media cache where a medium is cached. */
class PlayerMediaSourceFactory(@JvmField val mediaCache: Cache, @JvmField val dataSourceFactory: DataSource.Factory, @JvmField val cachedMediaChecker: CachedMediaChecker, @JvmField val context: Context) :
    FactoryProvider<MediaSource.Factory> {

    /** Downloaded media play from the cache, the rest from dataSourceFactory; streaming writes nothing into the cache. */
    override fun create(): MediaSource.Factory =
        DefaultMediaSourceFactory(context).setDataSourceFactory(
            CacheDataSource.Factory().setCache(mediaCache).setUpstreamDataSourceFactory(dataSourceFactory).setCacheWriteDataSinkFactory(null)
        )
}
