/*
 * Rebuilds the recently played list from the local history. Entries that are AssetSourceImpl are
 * fetched as permanent livestreams from the network, and the rest are resolved through
 * AutoPlaylistCreator. Both groups of models are then sorted back into history order and turned
 * into media items.
 */
package de.dradefen.audiothek.feature.auto.browser

import de.dradefen.audiothek.datalegacy.model.toAudioModel
import de.dradefen.audiothek.data.permanentlivestream.repository.PermanentLivestreamRepositoryImpl
import de.dradefen.audiothek.domain.repositories.PermanentLivestreamRepository
import kotlinx.coroutines.flow.first
import unnamed.AssetSourceImpl
import unnamed.AudioItem
import unnamed.BrowseResult
import unnamed.LivestreamRepository
import unnamed.PageResult
import unnamed.parseUrn

/**
 * Reads the recently played media items from the local play history.
 */
class RecentSuggestionsBrowser(
    private val repository: LivestreamRepository,
    private val permanentLivestreamRepository: PermanentLivestreamRepository,
    private val searchBrowser: AutoPlaylistCreator,
) {

    suspend fun browse(): BrowseResult {
        // Reads only the first emission of the history flow and drops entries whose key does not
        // parse to an AudioItem.
        val ids = repository.observeHistory(2).first().mapNotNull { item ->
            parseUrn(item.audioKey.value) as? AudioItem
        }

        val assetSources = ids.filterIsInstance<AssetSourceImpl>()
        // Requires the injected repository to be a PermanentLivestreamRepositoryImpl. A null
        // network result becomes an empty list.
        val permanentLivestreams = (permanentLivestreamRepository as PermanentLivestreamRepositoryImpl).getPermanentLivestreamsFromNetwork(assetSources)
            .orEmpty()
            .map { domainEntity -> domainEntity.toAudioModel() }

        val audioModels = searchBrowser.getAudioModels(ids - assetSources.toSet())
        // Maps each value to its history position, for example a, b, c give a→0, b→1, c→2. If a
        // value appears twice, its last index wins.
        val sortOrderMap = ids.withIndex().associate { it.value.value to it.index }
        val sortedAudios = (audioModels + permanentLivestreams).sortedWith { a, b ->
            val index1 = sortOrderMap[a.id] ?: ids.size
            val index2 = sortOrderMap[b.id] ?: ids.size
            index1.compareTo(index2)
        }

        val (items, paging) = searchBrowser.toMediaItems(
            listIdentifier = null,
            models = sortedAudios,
        )
        return PageResult(items, paging)
    }

}
