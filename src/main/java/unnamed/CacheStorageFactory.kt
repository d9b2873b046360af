package unnamed

import androidx.media3.database.DatabaseProvider
import androidx.media3.datasource.cache.Cache
import androidx.media3.datasource.cache.CacheEvictor
import androidx.media3.datasource.cache.SimpleCache
import java.io.File

/**
 * Builds the media cache of the downloads in a given directory, with its index in the database.
 */
class CacheStorageFactory(
    private val evictor: CacheEvictor,
    private val databaseProvider: DatabaseProvider,
) {
    fun create(directory: File): Cache = SimpleCache(directory, evictor, databaseProvider)
}
