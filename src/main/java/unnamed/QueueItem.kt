/*
 * Three kinds of queue entry share one shape, so that the queue, its stored rows and the player
 * can read them alike. Each subclass builds its `id` key from its own id field, fixes its media
 * type, and answers null for fields its kind lacks.
 */
package unnamed

import de.dradefen.audiothek.framework.database.queue.MediaTypeEntity

/** An item of the player queue: an episode, a section of a program set or a live station. */
sealed class QueueItem {
    /**
     * Episodes and sections wrap their id in an AudioKey, and live stations wrap theirs in an
     * AssetSourceImpl. toPlayerData uses `id.value` as the player's media id.
     */
    abstract val id: AudioItem
    abstract val title: String?
    abstract val imageUrl: String?
    abstract val subtitle: String?
    abstract val publisherId: String?
    abstract val programSetId: String?
    abstract val mediaType: MediaTypeEntity
}

data class EpisodeQueueItem(
    val episodeId: String,
    override val title: String?,
    override val imageUrl: String?,
    val synopsis: String?,
    override val publisherId: String?,
    override val programSetId: String?,
) : QueueItem() {
    override val id get() = AudioKey(episodeId)
    /**
     * An episode has no separate subtitle field, so its synopsis serves as the subtitle.
     */
    override val subtitle get() = synopsis
    override val mediaType get() = MediaTypeEntity.ON_DEMAND
}

data class SectionQueueItem(
    val sectionId: String,
    override val title: String?,
    override val imageUrl: String?,
    override val subtitle: String?,
    override val programSetId: String?,
) : QueueItem() {
    override val id get() = AudioKey(sectionId)
    /**
     * Sections carry no publisher, so this is null for every section.
     */
    override val publisherId: String? get() = null
    /**
     * Because toQueueTrack sends every non-live media type to EpisodeQueueItem, a section stored
     * with this type reads back from its row as an episode.
     */
    override val mediaType get() = MediaTypeEntity.ON_DEMAND
}

data class LiveQueueItem(
    val stationId: String,
    override val title: String?,
    override val imageUrl: String?,
    override val subtitle: String?,
    override val publisherId: String?,
) : QueueItem() {
    override val id get() = AssetSourceImpl(stationId)
    /**
     * Live stations belong to no program set. PERMANENT_LIVESTREAM is one of the types that
     * toQueueTrack turns back into a LiveQueueItem.
     */
    override val programSetId: String? get() = null
    override val mediaType get() = MediaTypeEntity.PERMANENT_LIVESTREAM
}
