package unnamed

import de.dradefen.audiothek.domain.models.Audio

/** The player's queue items of the app's audios and livestreams. */
object MediaMapper {
    fun toLivestreamItem(livestream: PermanentLivestream): LiveQueueItem =
        LiveQueueItem(livestream.id, livestream.title, livestream.imageUrl, livestream.publicationServiceName, livestream.publicationServiceId)

    fun toQueueItem(audio: Audio): QueueItem =
        EpisodeQueueItem(audio.id, audio.title, audio.imageUrl, audio.synopsis, audio.publicationServiceId, audio.seriesId)

    /** The queue item of what the play use case looked up: an audio or a permanent livestream. */
    fun toMediaItem(item: Identifiable): QueueItem = when (item) {
        is Audio -> toQueueItem(item)
        is PermanentLivestream -> toLivestreamItem(item)
        else -> Unreachable.invoke()
    }
}
