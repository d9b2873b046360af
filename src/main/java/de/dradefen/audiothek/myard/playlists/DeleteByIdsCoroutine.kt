/*
 * Builds a coroutine block that removes the given audio keys from the view model's playlist
 * through its content repository.
 */
package de.dradefen.audiothek.myard.playlists

import kotlinx.coroutines.CoroutineScope
import unnamed.AudioKey

internal fun DeleteByIdsCoroutine(
    viewModel: PlaylistPageViewModel,
    ids: List<AudioKey>
): suspend CoroutineScope.() -> Unit = { with(viewModel) { contentRepository.removeFromPlaylist(playlistId, ids) } }
