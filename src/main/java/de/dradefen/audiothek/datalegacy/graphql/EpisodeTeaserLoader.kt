/*
 * Loads teaser models and published flags for lists of keys through the remote data source. An
 * empty key list returns an empty result without calling the source.
 */
package de.dradefen.audiothek.datalegacy.graphql

import de.dradefen.audiothek.datalegacy.model.AudioModel
import kotlinx.coroutines.coroutineScope

class EpisodeTeaserLoader(val gateway: EpisodeTeaserRemoteDataSource) {

    suspend fun loadItemTeasers(keys: List<String>): List<AudioModel> {
        if (keys.isEmpty()) return emptyList()
        return coroutineScope {
            // Null teasers are dropped, so the list can be shorter than the keys.
            gateway.getItemTeasers(keys).filterNotNull()
        }
    }

    suspend fun loadPublishedTeasers(keys: List<String>): Map<String, Boolean> {
        if (keys.isEmpty()) return emptyMap()
        return coroutineScope {
            gateway.getTeasersIsPublished(keys)
        }
    }
}
