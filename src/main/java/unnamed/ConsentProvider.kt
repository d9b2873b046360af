package unnamed

import de.dradefen.apps.functionality.tracking.data.implementations.TrackingRepositoryImpl

/** The player's tracking consent, read from the tracking repository. */
class ConsentProvider(@JvmField val trackingRepository: TrackingRepositoryImpl) {
    /**
     * Notes what plays now in the crash reports' custom values; with no item, every key is still set, each to an
     * empty string.
     */
    fun logPlayback(state: PlayerState) {
        val item = state.currentItem
        AppLoggers.logObject(item?.let { it is LiveQueueItem }?.toString() ?: "", "currentPlaybackIsLive")
        AppLoggers.logObject(item?.id?.value ?: "", "currentPlaybackId")
        AppLoggers.logObject(item?.title ?: "", "currentPlayback")
    }
}
