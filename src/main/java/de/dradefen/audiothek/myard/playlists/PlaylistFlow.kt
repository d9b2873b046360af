/*
 * A cold flow of loaded playlist pages. Each collect subscribes to the local playlist source and
 * hands every emitted list to a new PlaylistCollector, which builds the page using the item store
 * and the teaser repository.
 */
package de.dradefen.audiothek.myard.playlists

import de.dradefen.audiothek.datalegacy.domain.EpisodeTeaserRepository
import unnamed.UserPlaylist
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import unnamed.PageLoaded
import unnamed.PlaylistStoreUseCase

class PlaylistFlow(
    private val localSource: Flow<List<UserPlaylist>>,
    private val playlistRepository: PlaylistStoreUseCase,
    private val useCase: EpisodeTeaserRepository,
) : Flow<PageLoaded> {


    override suspend fun collect(downstream: FlowCollector<PageLoaded>) {
        localSource.collect(
            PlaylistCollector(
                downstream = downstream,
                playlistRepository = playlistRepository,
                useCase = useCase
            )
        )
    }

}
