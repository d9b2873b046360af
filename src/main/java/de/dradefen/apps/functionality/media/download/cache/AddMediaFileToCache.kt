package de.dradefen.apps.functionality.media.download.cache

import androidx.media3.datasource.cache.Cache
import androidx.media3.datasource.cache.CacheKeyFactory
import java.io.File

/**
 * Copies a media file that was downloaded outside the player's cache into [delegate], under the key that [fileStore]
 * gives its URL, so that the player finds it as a cached download.
 */
class AddMediaFileToCache(
    val delegate: Cache,
    val fileStore: CacheKeyFactory,
) {
    suspend operator fun invoke(file: File, url: String, mediaId: String) =
        AddMediaFileToCacheInvoke(file, url, this, mediaId)()
}
