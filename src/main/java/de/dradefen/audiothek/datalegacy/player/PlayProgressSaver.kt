package de.dradefen.audiothek.datalegacy.player

import de.dradefen.audiothek.functionality.player.data.mediacollection.MediaCollectionRepositoryImpl
import kotlin.math.max
import kotlin.time.Duration
import kotlin.time.Duration.Companion.seconds
import kotlin.time.DurationUnit
import kotlin.time.Instant
import kotlinx.coroutines.flow.FlowCollector
import unnamed.AssetRef
import unnamed.AudioKey
import unnamed.PlaybackState
import unnamed.PlayHistoryItem

class PlayProgressSaver(val useCase: PlayProgressObserver) : FlowCollector<PlaybackState> {

    override suspend fun emit(value: PlaybackState) {
        saveProgress(value)
    }

    suspend fun saveProgress(state: PlaybackState) {
        // States without an item id are not saved.
        val currentItem = state.item?.id?:return
        when (currentItem) {
            is AssetRef -> useCase.playHistory.localDataSource.upsertEntity(PlayHistoryItem(Duration.ZERO.toLong(DurationUnit.SECONDS),
                Instant.fromEpochMilliseconds(System.currentTimeMillis()).toEpochMilliseconds(), false, currentItem.value))
            is AudioKey -> {

                val elapsedTime = state.elapsed
                // load MediaCollection
                val mediaCollection = (useCase.progressRepository.repository as MediaCollectionRepositoryImpl).getMediaCollection(currentItem)
                // Falls back to zero when no collection or duration is found.
                val durationInSeconds = mediaCollection?.playbackInfo?.duration?.seconds?: Duration.ZERO

                // consider the media "played" if it is within the last 180 seconds AND beyond 97% of the total duration (in whole seconds)
                val isActive = (elapsedTime.toLong(DurationUnit.SECONDS) > max((durationInSeconds.toLong(DurationUnit.SECONDS) * 0.97), (durationInSeconds.toLong(DurationUnit.SECONDS) - 180.0)))
                useCase.playHistory.saveProgress(elapsedTime, currentItem.id, isActive)
            }
        }
    }

}
