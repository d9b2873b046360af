package de.dradefen.audiothek.myard.playlists

import kotlinx.coroutines.flow.FlowCollector
import unnamed.AudioKey
import unnamed.GenericCause
import unnamed.PageError
import unnamed.PageLoaded
import unnamed.PageLoading
import unnamed.PageState
import unnamed.TeaserCache

// Emits a loading state while missing teasers are fetched, then the cached teasers,
// and an error when some of the requested ids are still missing.
internal suspend fun FlowCollector<PageState>.loadTeasers(
    ids: Set<AudioKey>,
    cache: TeaserCache,
) {
    // Only uncached ids are fetched, and loading is emitted only when a fetch is needed.
    val missing = ids.filter { !cache.teasers.containsKey(it) }
    if (missing.isNotEmpty()) {
        emit(PageError)

        val loaded = cache.loader(missing)
        cache.teasers.putAll(loaded.associateBy { AudioKey(it.id) })
    }

    val allLoaded = ids.all { k -> cache.teasers.containsKey(k) }
    // With ids {a, b} and only a loaded, the partial map is emitted first, then an error.
    if (allLoaded || ids.any { k -> cache.teasers.containsKey(k) }) {
        emit(PageLoaded(cache.teasers.toMap()))
    }

    if (!allLoaded) {
        emit(PageLoading(GenericCause(null)))
    }
}
