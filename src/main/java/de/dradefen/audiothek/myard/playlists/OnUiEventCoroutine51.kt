/*
 * Builds a coroutine block that queues the given episodes with the event's download flag; any
 * event other than SetDownloadEvent makes the cast throw.
 */
package de.dradefen.audiothek.myard.playlists

import kotlinx.coroutines.CoroutineScope
import unnamed.AudioKey

internal fun OnUiEventCoroutine51(
    viewModel: PlaylistPageViewModel,
    episodeIds: List<AudioKey>,
    event: PlaylistPageEvent
): suspend CoroutineScope.() -> Unit = { viewModel.playerUseCase.addItemsToQueue(episodeIds, (event as PlaylistPageEvent.SetDownloadEvent).asDownload) }
