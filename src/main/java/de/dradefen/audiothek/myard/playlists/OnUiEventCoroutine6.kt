package de.dradefen.audiothek.myard.playlists

import kotlinx.coroutines.CoroutineScope
import unnamed.AudioKey

/**
 * Plays the playlist from the current item on; the items after it are put into a new locked queue
 */
internal fun OnUiEventCoroutine6(viewModel: PlaylistPageViewModel): suspend CoroutineScope.() -> Unit = {
    with(viewModel) {
        // Does nothing when the playlist has no teasers.
        teasers().takeIf { it.isNotEmpty() }?.let { teasers ->
            val playerState = player.state.value as PlayerState<*>
            val currentItemId = playerState.activeItem?.id
            // If the active item is not in this playlist, playback starts from the first teaser,
            // and the remaining teasers are queued.
            val current = teasers.find { AudioKey(it.id) == currentItemId } ?: teasers.first()
            val currentIndex = teasers.indexOf(current)
            // Only items after the current one are queued; e.g. current at index 2 of 5 queues
            // indices 3 and 4.
            val newQueueItems = teasers.drop(currentIndex + 1).map {
                PlaylistItem(
                    it.id,
                    it.title,
                    it.subtitle,
                    it.imageLight,
                    null,
                    null
                )
            }
            val queue = PlaybackQueue(
                origin = playlistId,
                name = playlistFlow.state.value?.title,
                items = newQueueItems,
                locked = true
            )
            queueUseCase.loadAndPlay(
                startAudioKey = AudioKey(current.id),
                queue = queue,
                onLoadedStateChanged = null
            )
        }
    }
}
