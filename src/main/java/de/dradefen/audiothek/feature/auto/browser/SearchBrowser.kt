/*
 * Runs the query through SearchGateway and maps the found items to media items. If fetching or
 * mapping throws, it logs the exception and returns null.
 */
package de.dradefen.audiothek.feature.auto.browser

import android.support.v4.media.MediaBrowserCompat
import de.dradefen.audiothek.datalegacy.layer.search.SearchGateway
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.ensureActive
import unnamed.AppLoggers
import unnamed.logThrowable

/**
 * Resolves a search query.
 */
class SearchBrowser(
    private val query: String,
    private val mapper: AutoPlaylistCreator,
    private val searchRepository: SearchGateway,
) {

    suspend fun browse(): List<MediaBrowserCompat.MediaItem>? {
        return try {
            val searchResult = searchRepository.fetch(query)
            mapper.toMediaItems(listIdentifier = null, models = searchResult.items).first
        } catch (exception: Exception) {
            // Rethrows the cancellation if the coroutine was cancelled, so a cancelled search is
            // not logged and returned as null.
            coroutineContext.ensureActive()
            AppLoggers.logger.logThrowable(exception)
            null
        }
    }

}
