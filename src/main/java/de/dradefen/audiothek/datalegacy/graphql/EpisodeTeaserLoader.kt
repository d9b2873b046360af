package de.dradefen.audiothek.datalegacy.graphql

import kotlinx.coroutines.coroutineScope

class EpisodeTeaserLoader(val gateway: ApolloExecutor) {

    suspend fun loadItemTeasers(keys: List<String>): List<ItemTeaser> {
        // An empty key list returns at once, without a gateway request.
        if (keys.isEmpty()) return emptyList()
        return coroutineScope {
            // Null teasers are dropped, so the result can be shorter than keys.
            gateway.getItemTeasers(keys).filterNotNull()
        }
    }

    suspend fun loadPublishedTeasers(keys: ArrayList<String>): Map<String, Boolean> {
        if (keys.isEmpty()) return emptyMap()
        return coroutineScope {
            gateway.getTeasersIsPublished(keys)
        }
    }
}
