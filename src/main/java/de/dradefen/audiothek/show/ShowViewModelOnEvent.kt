/*
 * Plays a tapped episode with this show as its playback origin.
 */
package de.dradefen.audiothek.show

import unnamed.PlaybackContext
import unnamed.ShowPageData

internal suspend fun ShowViewModel.playEvent(event: ShowEvent) {
    val audioItem = (event as PlayEpisodeEvent).audioItem
    // Null whenever the page state is not ShowPageData.
    val showTitle = (pageState.value as? ShowPageData)?.title
    val origin = PlaybackContext(id = showId, title = showTitle)
    playUseCase(audioItem, origin, null)
}
