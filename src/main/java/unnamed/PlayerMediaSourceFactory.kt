package unnamed

import android.content.Context
import androidx.media3.datasource.DataSource
import androidx.media3.datasource.cache.Cache

/** Builds the player's media sources, from the media cache where a medium is cached. */
class PlayerMediaSourceFactory(@JvmField val mediaCache: Cache, @JvmField val dataSourceFactory: DataSource.Factory, @JvmField val cachedMediaChecker: CachedMediaChecker, @JvmField val context: Context)
