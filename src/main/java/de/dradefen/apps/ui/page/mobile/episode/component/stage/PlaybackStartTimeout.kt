/*
 * Clears the playback-starting flag when the player button reaches PAUSE_PAUSED or STAGE_DURATION
 * elapses, whichever comes first.
 */
package de.dradefen.apps.ui.page.mobile.episode.component.stage

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withTimeoutOrNull

internal class PlaybackStartTimeout(
    private val isStartingPlayback: MutableState<Boolean>,
    private val latestPlayerButtonState: State<PlayerButtonState>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (isStartingPlayback.value.not()) {
            return
        }
        // Wait for the PAUSE_PAUSED button state, at most STAGE_DURATION long
        withTimeoutOrNull(STAGE_DURATION) {
            // snapshotFlow emits again on each Compose state change, so first resumes at the first
            // match.
            snapshotFlow { latestPlayerButtonState.value }
                .first { it == PlayerButtonState.PAUSE_PAUSED }
        }
        // Reached after a match or a timeout, since withTimeoutOrNull returns null rather than
        // throwing.
        isStartingPlayback.value = false
    }
}
