package unnamed

import de.dradefen.audiothek.framework.database.queue.MediaTypeEntity

/**
 * One entry of the player queue, a row of queue_entry_table.
 */
data class EpisodeRecord(
    val audioId: String,
    val position: Int,
    val isMoreOf: Boolean,
    val title: String,
    val subtitle: String,
    val imageUrl: String,
    val mediaType: MediaTypeEntity?,
    val showId: String?,
    val publisherId: String?,
)
