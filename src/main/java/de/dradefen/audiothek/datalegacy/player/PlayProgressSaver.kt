/*
 * Writes a player state into the play history. Live items are saved at zero seconds and are never
 * marked played. Other items are saved at their elapsed whole seconds and are marked played near
 * the end of their duration. The duration comes from the media collection, looked up through the
 * observer's progress repository cast to MediaCollectionRepositoryImpl. Without a collection or
 * duration, the item is never marked played.
 */
package de.dradefen.audiothek.datalegacy.player

import de.dradefen.audiothek.functionality.player.data.mediacollection.MediaCollectionRepositoryImpl
import kotlin.math.max
import kotlin.time.Duration
import kotlin.time.Duration.Companion.seconds
import kotlin.time.DurationUnit
import kotlinx.coroutines.flow.FlowCollector
import unnamed.LiveQueueItem
import unnamed.PlayerState

class PlayProgressSaver(val useCase: PlayProgressObserver) : FlowCollector<PlayerState> {

    override suspend fun emit(value: PlayerState) {
        saveProgress(value)
    }

    suspend fun saveProgress(state: PlayerState) {
        // States without an item are not saved.
        val currentItem = state.currentItem?:return
        when (currentItem) {
            is LiveQueueItem -> useCase.playHistory.saveProgress(Duration.ZERO.toLong(DurationUnit.SECONDS), currentItem.id.value, false)
            else -> {

                val elapsedTime = state.position
                // load MediaCollection
                val mediaCollection = (useCase.progressRepository.repository as MediaCollectionRepositoryImpl).getMediaCollection(currentItem.id)
                val durationInSeconds = mediaCollection?.item?.duration?.seconds?: Duration.ZERO

                // consider the media "played" if it is within the last 180 seconds AND beyond 97% of the total duration (in whole seconds)
                val isActive = durationInSeconds > Duration.ZERO && (elapsedTime.toLong(DurationUnit.SECONDS) > max((durationInSeconds.toLong(DurationUnit.SECONDS) * 0.97), (durationInSeconds.toLong(DurationUnit.SECONDS) - 180.0)))
                useCase.playHistory.saveProgress(elapsedTime.toLong(DurationUnit.SECONDS), currentItem.id.value, isActive)
            }
        }
    }

}
