package unnamed

import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed

object TrackingModifiers {
    /** Reports the teaser's impression ([data]) to [tracker] once, when the teaser first shows. */
    @JvmStatic
    fun trackTeaser(modifier: Modifier, data: UiTeaserTrackingData, tracker: TeaserTracker?): Modifier =
        if (tracker == null) modifier else modifier.composed {
            LaunchedEffect(Unit) { tracker.track(data) }
            Modifier
        }
}
