package unnamed

import de.dradefen.audiothek.functionality.shared.navigation.MediaPreviewType
import kotlinx.serialization.Serializable

/** The media preview's route: the file or address shown, its sender's name, when it was sent, and whether it is the user's own. */
@Serializable
data class MediaPreviewRoute(
    val mediaUrl: String,
    val title: String?,
    val timestamp: Long,
    val isOutgoing: Boolean,
    val type: MediaPreviewType,
)
