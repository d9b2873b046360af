package unnamed

import de.dradefen.audiothek.framework.network.model.AudioType

/**
 * An audio as the GraphQL backend describes it: [duration] in seconds, [publicationDate] in epoch milliseconds, the
 * media collection (the JSON of its streams that the player loads) in [audioUrl], the file to download at [downloadUrl];
 * [publisher] is its publication service's name.
 */
data class NetworkAudio(
    val id: String,
    val type: AudioType,
    val title: String,
    val synopsis: String?,
    val imageUrl: String?,
    val audioUrl: String?,
    val downloadUrl: String?,
    val sharingUrl: String?,
    val showId: String?,
    val duration: Long,
    val publicationDate: Long,
    val showTitle: String?,
    val showImageUrl: String?,
    val trackingData: Map<String, Any?>,
    val downloadable: Boolean,
    val publisher: String?,
)
