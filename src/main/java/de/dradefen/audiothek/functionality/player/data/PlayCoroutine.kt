/*
 * Runs the event side of starting playback. It first announces the track with a PlayEvent, then
 * resolves a recommendation queue and publishes it as a QueueEvent, so listeners always see play
 * before queue.
 */
package de.dradefen.audiothek.functionality.player.data

import unnamed.Duration
import unnamed.MediaItem
import unnamed.OnDemandItem
import unnamed.PlayEvent
import unnamed.QueueEvent

internal class PlayCoroutine(
    private val player: PlayerImpl,
    private val track: MediaItem,
    private val playlistId: String,
    private val isRecommendation: Boolean,
    private val isFirstItem: Boolean,
    private val timestamp: Duration,
    private val playWhenReady: Boolean,
    private val moreOf: List<MediaItem>?,
    private val moreOfTitle: String?,
) {

    suspend operator fun invoke() {

        player.playerEventFlow.emit(
            PlayEvent(
                track = track,
                playlistId = playlistId,
                isRecommendation = isRecommendation,
                isFirstItem = isFirstItem,
                timestamp = timestamp,
                playWhenReady = playWhenReady,
            ),
        )

        // MARK: Fetch current RecommenderSystem item

        val onDemandAudioRecommendation = (moreOf ?: when (track) {
            is OnDemandItem -> player.fetchMoreOf(track.id)
            else -> null
        })
            .orEmpty()

        // MARK: Accept RecommenderSystem result

        player.playerEventFlow.emit(
            QueueEvent(
                queue = onDemandAudioRecommendation,
                recommenderTitle = moreOfTitle?.takeIf(String::isNotBlank)
            )
        )
    }
}
