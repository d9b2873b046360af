package unnamed

import androidx.compose.material3.SnackbarDuration

/**
 * What a snackbar shows: the message, an optional icon (drawable id), how long it stays, and an optional action with
 * its label. It stays until the timeout or the action; no separate dismiss button.
 */
class SnackbarVisuals(
    override val message: String,
    @JvmField val icon: Int?,
    override val duration: SnackbarDuration,
    override val actionLabel: String?,
    @JvmField val onAction: (() -> Unit)?,
) : androidx.compose.material3.SnackbarVisuals {
    override val withDismissAction: Boolean get() = false
}
