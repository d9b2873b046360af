/*
 * Implements EventTracker with every method left empty, so callers can run setup, events and
 * lifecycle hooks with no tracking taking place.
 */
package de.dradefen.audiothek.tracking.tracker

import android.app.Activity
import android.content.Context
import de.dradefen.audiothek.tracking.ApiTrackingModel
import de.dradefen.audiothek.tracking.TrackingInfo

class DisabledEventTracker : EventTracker {
    override fun init(context: Context) {}

    override fun toggleDebug(activity: Activity) {}

    override fun terminate() {}

    /**
     * The omitted arguments take the defaults declared in the interface.
     */
    override fun onEvent(
        apiModel: ApiTrackingModel?,
        info: TrackingInfo,
        isExternalPlayback: Boolean,
        isPi: Boolean,
        isRefresh: Boolean
    ) {
    }

    override fun onActivityStart(activity: Activity) {}

    override fun onActivityStop() {}

    override fun onMediaEvent(item: ApiTrackingModel, duration: Int, action: Int) {}
}
