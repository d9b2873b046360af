package unnamed

import androidx.media3.datasource.cache.Cache

/** Tells whether a medium is already in the media cache. */
class CachedMediaChecker(@JvmField val mediaCache: Cache)
