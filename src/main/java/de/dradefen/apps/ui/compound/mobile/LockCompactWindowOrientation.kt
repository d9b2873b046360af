package de.dradefen.apps.ui.compound.mobile

import android.app.Activity
import android.content.pm.ActivityInfo.SCREEN_ORIENTATION_FULL_USER
import android.content.pm.ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
import androidx.activity.compose.LocalActivity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.window.layout.WindowMetricsCalculator

/**
 * Locks a compact window (shorter side below 600 dp) to portrait and lets a larger one turn freely, once the
 * activity's content starts (MainActivity's locals layer calls it first).
 */
@Composable
fun LockCompactWindowOrientation() {
    val activity = LocalActivity.current
    LaunchedEffect(activity) { lockCompactOrientation(activity) }
}

/**
 * A null activity leaves the requested orientation unchanged.
 */
private suspend fun lockCompactOrientation(act: Activity?) {
    if (act == null) return

    val bounds = WindowMetricsCalculator.getOrCreate().computeCurrentWindowMetrics(act).bounds
    val w = bounds.width()
    val h = bounds.height()
    // The shorter side in dp is used, so the result is the same in either rotation; e.g. 1080x2400
    // px at density 2.75 gives about 393 dp, which locks portrait.
    val minWidthDp = minOf(w, h) / act.resources.displayMetrics.density

    if (minWidthDp < 600) { // Compact Window
        act.requestedOrientation = SCREEN_ORIENTATION_PORTRAIT
    } else { // Medium/Expanded Window
        act.requestedOrientation = SCREEN_ORIENTATION_FULL_USER
    }
}
