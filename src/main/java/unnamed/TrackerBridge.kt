package unnamed

import android.webkit.JavascriptInterface

import kotlin.jvm.internal.Ref

class TrackerBridge(@JvmField val host: TrackerHost) {
    /**
     * Callable from page JavaScript. A handle holding the tracker is returned when a tracker is
     * set. Otherwise MissingHandler runs and the result is null.
     */
    @JavascriptInterface
    fun getTracker(): Any? {
        val ref = Ref.ObjectRef<Any?>()
        val owner = this.host
        val tracker = owner.trackerDelegate.getValue(owner, TrackerHost.delegatedProperties[0]) as Tracker?
        if (tracker != null) {
            ref.element = tracker
            return TrackerHandle(ref)
        }
        MissingHandler.handle()
        return null
    }
}
