package unnamed

import de.dradefen.audiothek.domain.models.Audio

/** The player's queue items of the app's audios and livestreams. */
object MediaMapper {
    fun toLivestreamItem(livestream: PermanentLivestream): LiveQueueItem =
        LiveQueueItem(livestream.id, livestream.title, livestream.imageUrl, livestream.publicationServiceName, livestream.publicationServiceId)

    fun toQueueItem(audio: Audio): QueueItem =
        EpisodeQueueItem(audio.id, audio.title, audio.imageUrl, audio.synopsis, audio.publicationServiceId, audio.seriesId)
}
