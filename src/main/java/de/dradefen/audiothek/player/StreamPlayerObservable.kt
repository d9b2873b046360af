/*
 * Reports whether a live stream is playing for a given stream item or publication service, and
 * starts streams on request. Both checks read the player's current track through `PlayerManager`
 * and require the audio state to be play-when-ready. After any start request, bound views are
 * refreshed so that they re-evaluate these checks.
 */
package de.dradefen.audiothek.player

import androidx.databinding.BaseObservable
import de.dradefen.audiothek.data.model.AudioModel
import de.dradefen.audiothek.data.model.streams.StreamsModel
import de.dradefen.audiothek.data.observable.PublicationServiceObservable

class StreamPlayerObservable(private val playerManager: PlayerManager) : BaseObservable() {

    val currentTrack: AudioModel? get() = playerManager.playerObservable.currentTrack?.get()

    /**
     * True only while playback is wanted, the current track is a live stream and its id equals the
     * item's audio model id. If there is no current track, this is false.
     */
    fun isActive(item: StreamsModel?): Boolean =
        playerManager.audioManager.state.playWhenReady()
                && currentTrack?.isLiveStream() == true
                && currentTrack?.id == item?.audioModelId

    /**
     * Starts the stream of an item if available.
     */
    fun setActiveItem(service: PublicationServiceObservable?, item: StreamsModel?) {
        if (item != null
            && service != null
            // Ensuring audio url is set
            && item.streamUrl != null
        ) {
            playerManager.startStream(service = service, stream = item)
        }
        // Runs even when nothing was started, so bound views re-read `isActive` either way.
        notifyChange()
    }

    /**
     * Matches on the publication service id of the current track's program instead of the stream
     * id.
     */
    fun isActive(service: PublicationServiceObservable?): Boolean = playerManager.audioManager.state.playWhenReady()
            && currentTrack?.isLiveStream() == true
            && currentTrack?.program?.publicationService?.id == service?.get()?.id
}
