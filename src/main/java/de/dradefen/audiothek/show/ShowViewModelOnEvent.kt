package de.dradefen.audiothek.show

import de.dradefen.audiothek.functionality.player.useCases.PlaybackOrigin

/**
 * Only a PlayEpisodeEvent may be passed here. Any other ShowEvent makes this cast throw
 * ClassCastException.
 */
internal suspend fun ShowViewModel.playEvent(event: ShowEvent) {
    val audioItem = (event as PlayEpisodeEvent).audioItem
    // The title is null until the page has loaded as ShowPageData, for example on an error or
    // empty page. Playback still starts.
    val showTitle = (uiState.value as? ShowPageData)?.title
    val origin = PlaybackOrigin(id = showId, title = showTitle, subtitle = null, isAutoplay = false)
    queueUseCase.loadAndPlay(audioItem, origin, null)
}
