package unnamed

import androidx.compose.runtime.staticCompositionLocalOf

/** The activity's analytics event tracker (its [TrackerForwarder]), provided by MainActivity's content. */
object AnalyticsEventTrackerLocal {
    @JvmField
    val KEY = staticCompositionLocalOf<TrackerForwarder> { error("No analytics event tracker provided") }
}
