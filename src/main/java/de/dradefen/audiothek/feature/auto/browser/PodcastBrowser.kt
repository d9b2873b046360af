package de.dradefen.audiothek.feature.auto.browser

import de.dradefen.audiothek.datalegacy.model.AudioModel
import de.dradefen.audiothek.datalegacy.model.PaginationModel
import de.dradefen.audiothek.framework.network.model.NetworkException
import unnamed.BrowseFailure
import unnamed.BrowseResult
import unnamed.PageResult
import unnamed.PaginationSource

/**
 * The episodes of one show ([parentMediaId] is "PODCAST;<showId>"): the first page of its episodes as playable items. A page
 * that fails to load gives [BrowseFailure].
 */
internal class PodcastBrowser(
    private val parentMediaId: String,
    private val programSetInteractorFactory: (programSetId: String) -> PaginationSource<PaginationModel<AudioModel>>,
    private val playlistCreator: AutoPlaylistCreator,
) {
    suspend fun browse(): BrowseResult {
        val page = try {
            programSetInteractorFactory(parentMediaId.substringAfter(";")).fetch()
        } catch (e: NetworkException) {
            return BrowseFailure
        }
        val (items, audios) = playlistCreator.toMediaItems(null, page.items)
        return PageResult(items, audios)
    }
}
