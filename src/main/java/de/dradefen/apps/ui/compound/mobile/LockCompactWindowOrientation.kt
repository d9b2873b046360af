package de.dradefen.apps.ui.compound.mobile

import android.app.Activity
import android.content.pm.ActivityInfo.SCREEN_ORIENTATION_FULL_USER
import android.content.pm.ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
import android.os.Build
import unnamed.Api30Metrics
import unnamed.Api34Metrics
import unnamed.LegacyMetrics
import unnamed.WindowSizeHolder

/**
 * A null activity leaves the requested orientation unchanged.
 */
private suspend fun lockCompactOrientation(act: Activity?) {
    if (act == null) return

    val wmCompat = WindowSizeHolder.instance
    val wsm = when {
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE -> // API 34+
            Api34Metrics.instance
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.R -> // API 30-33
            Api30Metrics.instance
        else -> // below API 30
            LegacyMetrics.instance
    }

    val bounds = wsm.currentWindowMetrics(act, wmCompat.builder).bounds.toRect()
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
