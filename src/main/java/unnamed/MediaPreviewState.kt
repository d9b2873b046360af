package unnamed

import kotlin.time.Instant

// The media preview's UI state, as the screen reads it through MediaPreviewUiState: the name is the media's address, the
// token the sender's name, the expiry when it was sent, "revoked" the user's own message, and "valid" a share being
// prepared.

/** What both previews give the screen through MediaPreviewUiState. */
sealed class MediaPreviewState : MediaPreviewUiState {
    abstract val mediaUrl: String
    abstract val title: String?
    abstract val timestamp: Instant
    abstract val isOutgoing: Boolean
    abstract val isSharePreparationActive: Boolean

    override fun getName() = mediaUrl
    override fun getToken() = title
    override fun getExpiry() = timestamp
    override fun isRevoked() = isOutgoing
    override fun isValid() = isSharePreparationActive
}

data class ImagePreviewState(
    override val mediaUrl: String,
    override val title: String?,
    override val timestamp: Instant,
    override val isOutgoing: Boolean,
    override val isSharePreparationActive: Boolean,
) : MediaPreviewState()

data class VideoPreviewState(
    override val mediaUrl: String,
    override val title: String?,
    override val timestamp: Instant,
    override val isOutgoing: Boolean,
    override val isSharePreparationActive: Boolean,
) : MediaPreviewState()

fun MediaPreviewUiState.withSharePreparationActive(active: Boolean): MediaPreviewUiState = when (this) {
    is ImagePreviewState -> copy(isSharePreparationActive = active)
    is VideoPreviewState -> copy(isSharePreparationActive = active)
    else -> this
}

/** The preview's share button. */
data object ShareClicked : Event2
