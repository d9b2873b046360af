package de.dradefen.audiothek

import de.briritra.ardplayer.lib.ArdPlayerLayoutState
import de.briritra.ardplayer.lib.impl.exoplayer.ExoArdPlayer
import kotlinx.coroutines.withTimeoutOrNull
import unnamed.AppLoggers
import unnamed.debug
import unnamed.error

/**
 * Drives the player sheet to match [shouldBeVisible] and waits for the sheet to actually land there.
 *
 * The wait is raced against [sheetTimeout]. If the sheet does not settle in time, an error is logged and the sheet is left as it is.
 */
internal suspend fun ExoArdPlayer.playerSheetVisibilityEffect(shouldBeVisible: Boolean) {
	// On timeout the block is cancelled and null is returned, so the else branch runs only once
	// the sheet has settled.
	val reachedTarget = withTimeoutOrNull(sheetTimeout) {
		// Visible drives to COLLAPSED, yet any state but HIDDEN counts as settled.
		val target = if (shouldBeVisible) ArdPlayerLayoutState.COLLAPSED else ArdPlayerLayoutState.HIDDEN
		driveSheetTo(
			target,
			// A visible sheet may settle in any state but HIDDEN; a hidden one only in HIDDEN.
			{ state -> if (shouldBeVisible) state != ArdPlayerLayoutState.HIDDEN else state == ArdPlayerLayoutState.HIDDEN },
			{ layoutController },
		)
	}
	if (reachedTarget == null) {
		AppLoggers.error(
			"Sheet did not reach ${if (shouldBeVisible) "visible" else "hidden"} within ${sheetTimeout}; " +
				"leaving it alone rather than fighting the UI.",
			"PlayerSheetVisibility",
		)
	} else {
		AppLoggers.debug("Sheet settled at $reachedTarget", false, "PlayerSheetVisibility")
	}
}
