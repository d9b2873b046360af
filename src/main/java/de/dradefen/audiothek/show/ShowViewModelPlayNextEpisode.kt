package de.dradefen.audiothek.show

import de.dradefen.audiothek.datalegacy.model.ProgramSet
import de.dradefen.audiothek.functionality.player.useCases.PlaybackOrigin

internal suspend fun ShowViewModel.playNextEpisode() {
    // With no next episode this is a no-op.
    val currentItem = nextEpisodeFlow.value ?: return
    // This cast throws if the pager's current data is not a ProgramSet.
    val showSet = episodesPager.current().data as ProgramSet
    // The origin comes from the pager's set, not from showId, and is marked as autoplay.
    queueUseCase.applyPlaybackState(
        currentItem,
        PlaybackOrigin(
            id = showSet.id,
            title = showSet.title,
            subtitle = null,
            isAutoplay = true
        )
    )
}
