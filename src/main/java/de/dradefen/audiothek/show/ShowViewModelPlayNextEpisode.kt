package de.dradefen.audiothek.show

import unnamed.AudioKey
import unnamed.PlayPauseEvent
import unnamed.UiTeaserTrackingData

internal suspend fun ShowViewModel.playNextEpisode() {
    // With no next episode this is a no-op.
    val currentItem = nextEpisodeFlow.value ?: return
    // The episode plays as a tapped teaser of the page plays it (the teaser interactor's play
    // event, which gives the player its playlist).
    teaserInteractor.onTeaserEvent(PlayPauseEvent(AudioKey(currentItem.id), UiTeaserTrackingData.EMPTY, null, 8))
}
