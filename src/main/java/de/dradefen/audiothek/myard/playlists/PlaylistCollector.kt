/*
 * Turns each emitted list of playlists into one loaded page of dated playlist teasers. For every
 * playlist it reads the current item list once and fetches refreshed teasers for up to the first
 * four item ids to collect cover image links. It then combines the name, update time, item count
 * and images. Playlists are handled one after another, so downstream receives the page only after
 * every lookup has finished.
 */
package de.dradefen.audiothek.myard.playlists

import de.dradefen.apps.functionality.shared.entities.ImageAspectRatio
import de.dradefen.audiothek.datalegacy.domain.EpisodeTeaserRepository
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.firstOrNull
import unnamed.DatedItem
import unnamed.ImageInfo
import unnamed.ItemStreamRef
import unnamed.PageLoaded
import unnamed.PlaylistTeaser
import unnamed.PlaylistStoreUseCase
import unnamed.TrackingData
import unnamed.UserPlaylist

class PlaylistCollector(
    private val downstream: FlowCollector<PageLoaded>,
    private val playlistRepository: PlaylistStoreUseCase,
    private val useCase: EpisodeTeaserRepository,
) : FlowCollector<List<UserPlaylist>> {
    override suspend fun emit(value: List<UserPlaylist>) {
        downstream.emit(
            PageLoaded(
                value.map { playlist ->
                    val items = playlistRepository.observeItems(playlist.id).firstOrNull() ?: emptyList()
                    // The cover images come from the first four items of the playlist
                    val images = useCase.getRefreshedTeasers(ArrayList(items.take(4).map { it.id }))
                        .mapNotNull { it.imageLink }
                    DatedItem(
                        playlist.name,
                        playlist.updatedAt,
                        PlaylistTeaser(
                            playlist.id,
                            ItemStreamRef(playlist.id, null),
                            TrackingData.EMPTY_MAP,
                            playlist.name,
                            playlist.id,
                            items.size,
                            ArrayList(images.map {
                                ImageInfo("", ImageAspectRatio.AR1X1, "", "", it, "", "")
                            })
                        ),
                        playlist.updatedAt,
                        false,
                    )
                }
            )
        )
    }
}
