/*
 * Sends media tracking events for the player's current item to AppTracker and keeps a small map of
 * tracking contexts keyed by model id. Seeks go through a two-second debouncer, which reports a
 * single seek event for a burst. Each event bundles duration, position, playback source, live
 * flag, session info and the context stored for the item.
 */
package de.dradefen.audiothek.data.player

import de.dradefen.audiothek.tracking.AppTracker
import debounce.Debouncer
import java.util.Collections
import mediatracking.MediaPlayInfo
import trackingcontext.TrackingContext

class PlayerManagerTracking(private val playerManager: PlayerManager) {
    private val trackingContexts = Collections.synchronizedMap(LinkedHashMap<String, TrackingContext>())

    /**
     * A burst reports one seek from the first pair's start to the last pair's end. For pairs
     * (10000, 20000) and (20000, 45000), trackProgress gets prevPosition 10000 and position 45000
     * and sends 10 and 45 after dividing by 1000.
     */
    val seekDebouncer = Debouncer<Pair<Int, Int>>(2000L) {
        val startPosition = it.firstOrNull()?.first
        val endPosition = it.lastOrNull()?.second
        trackProgress(TRACKING_SEEK, position = endPosition, prevPosition = startPosition)
        pendingItems.clear()
    }

    var recommendationSelected: Boolean? = null
    var trackingActive = false
    var trackingPaused = false

    /**
     * Nothing is sent without a current item. Without an explicit position, a finished item
     * reports model.duration as it stands, and any other item reports its stored progress divided
     * by 1000.
     */
    fun trackProgress(event: Int, position: Int? = null, prevPosition: Int? = null, finished: Boolean = false) {
        playerManager.currentItem?.run {
            val tracker = AppTracker.instance!!
            tracker.onMediaEvent(
                MediaPlayInfo(
                    model.id,
                    event,
                    model.duration,
                    position?.div(1000) ?: (if (finished) model.duration else playerManager.playerObservable.progressObservable.getProgress(model.id).div(1000)),
                    playerManager.audioPlayerManager.player().S1(),
                    playerManager.audioPlayerManager.playbackSource,
                    playerManager.isCurrentLive,
                    prevPosition?.div(1000),
                    playerManager.playerObservable.playerState.playbackState() == 3,
                    getTrackingContexts()[model.id],
                    playerManager.audioPlayerManager.sessionInfo()
                ),
                model
            )
        }
    }

    fun putTrackingContext(key: String, context: TrackingContext?) {
        if (context == null) return
        // A stored context whose origin is "recommendation" can only be replaced by another
        // recommendation context, so a later context from elsewhere does not overwrite it.
        val present = getTrackingContexts()[key]
        if (present != null && present.origin == "recommendation"
            && context.origin != "recommendation"
        )
            return
        getTrackingContexts()[key] = context
    }

    fun resetTracking() {
        val tracker = AppTracker.instance!!
        tracker.userAgent = null
    }

    // drops the oldest entry once more than three are stored, returns the map
    private fun getTrackingContexts(): MutableMap<String, TrackingContext> {
        // At most one entry is removed per call, and putTrackingContext calls this before
        // inserting, so after a put the map holds no more than four entries. LinkedHashMap keeps
        // insertion order, so the first entry is the oldest.
        if (trackingContexts.count() > 3) {
            val oldestKeyValuePair = trackingContexts.toList().firstOrNull()
            if (oldestKeyValuePair != null)
                trackingContexts.remove(oldestKeyValuePair.first)
        }
        return trackingContexts
    }

    companion object {
        private const val TRACKING_SEEK = 4
    }
}
