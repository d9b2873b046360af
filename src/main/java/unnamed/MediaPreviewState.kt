package unnamed

import kotlin.time.Instant

// The media preview's UI state, as the screen reads it through SessionInfo2: the name is the media's address, the
// token the sender's name, the expiry when it was sent, "revoked" the user's own message, and "valid" a share being
// prepared.

data class ImagePreviewState(
    val mediaUrl: String,
    val title: String?,
    val timestamp: Instant,
    val isOutgoing: Boolean,
    val isSharePreparationActive: Boolean,
) : SessionInfo2 {
    override fun getName() = mediaUrl
    override fun getToken() = title
    override fun getExpiry() = timestamp
    override fun isRevoked() = isOutgoing
    override fun isValid() = isSharePreparationActive
}

data class VideoPreviewState(
    val mediaUrl: String,
    val title: String?,
    val timestamp: Instant,
    val isOutgoing: Boolean,
    val isSharePreparationActive: Boolean,
) : SessionInfo2 {
    override fun getName() = mediaUrl
    override fun getToken() = title
    override fun getExpiry() = timestamp
    override fun isRevoked() = isOutgoing
    override fun isValid() = isSharePreparationActive
}

fun SessionInfo2.withSharePreparationActive(active: Boolean): SessionInfo2 = when (this) {
    is ImagePreviewState -> copy(isSharePreparationActive = active)
    is VideoPreviewState -> copy(isSharePreparationActive = active)
    else -> this
}

/** The preview's share button. */
data object ShareClicked : Event2
