/*
 * Keeps the player sheet in step with composition and moves a layout controller to a target state.
 * PlayerSheetVisibility restarts the player's sheet effect whenever the player or expanded
 * changes, which cancels the previous run. driveSheetTo polls once per frame, setting the target
 * on each newly seen controller and checking isReached only on a later frame with that same
 * controller.
 */
package de.dradefen.audiothek

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.withFrameNanos
import de.briritra.ardplayer.lib.ArdPlayerLayoutState
import de.briritra.ardplayer.lib.impl.exoplayer.ExoArdPlayer
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import unnamed.PlayerViewModelBase
import unnamed.LayoutController

val sheetTimeout: Duration = 10.toDuration(DurationUnit.SECONDS)

@Composable
fun PlayerSheetVisibility(player: PlayerViewModelBase, expanded: Boolean) {
    val state: ExoArdPlayer = player.player
    LaunchedEffect(state, expanded) { state.playerSheetVisibilityEffect(expanded) }
}

suspend fun driveSheetTo(
    target: ArdPlayerLayoutState,
    isReached: (ArdPlayerLayoutState) -> Boolean,
    layoutController: () -> LayoutController?,
): ArdPlayerLayoutState {
    var reached: ArdPlayerLayoutState? = null
    var controller: LayoutController? = null
    // Loops until the check succeeds; a null supplier result just waits a frame.
    while (reached == null) {
        val current = layoutController()
        if (current != null) {
            if (current !== controller) {
                // A new controller appeared: hand it the target state first.
                current.setLayoutState(target)
                controller = current
            } else if (isReached(current.getLayoutState())) {
                reached = current.getLayoutState()
            }
        }
        // Poll again on the next frame.
        withFrameNanos { }
    }
    return reached
}
