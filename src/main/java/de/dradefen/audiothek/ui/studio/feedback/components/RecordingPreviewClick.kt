/*
 * Wraps a play/pause button state as a no-argument function that calls its onClick.
 */
package de.dradefen.audiothek.ui.studio.feedback.components

import androidx.media3.ui.compose.state.PlayPauseButtonState

internal class RecordingPreviewClick(
    private val mediaSessionController: PlayPauseButtonState,
) : () -> Unit {
    override fun invoke() {
        mediaSessionController.onClick()
    }
}
