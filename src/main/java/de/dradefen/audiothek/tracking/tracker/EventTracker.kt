/*
 * Declares the calls a tracker receives: setup and teardown, content and media events, and
 * activity start and stop. It also declares a debug toggle that does nothing unless overridden.
 */
package de.dradefen.audiothek.tracking.tracker

import android.app.Activity
import android.content.Context
import de.dradefen.audiothek.tracking.ApiTrackingModel
import de.dradefen.audiothek.tracking.TrackingInfo

interface EventTracker {
    fun init(context: Context)
    fun toggleDebug(activity: Activity) {}
    fun terminate()
    /**
     * When callers omit them, the defaults mean not external playback, isPi true and not a
     * refresh.
     */
    fun onEvent(
        apiModel: ApiTrackingModel?, info: TrackingInfo, isExternalPlayback: Boolean = false,
        isPi: Boolean = true,
        isRefresh: Boolean = false
    )

    fun onActivityStart(activity: Activity)
    fun onActivityStop()
    fun onMediaEvent(item: ApiTrackingModel, duration: Int, action: Int)
}
