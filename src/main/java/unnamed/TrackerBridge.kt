package unnamed

import android.webkit.JavascriptInterface

import kotlin.jvm.internal.Ref

class TrackerBridge(@JvmField val host: TrackerHost) {
    /**
     * Callable from page JavaScript. A handle holding null is only returned when no tracker is
     * set. Otherwise MissingHandler runs and the result is null.
     */
    @JavascriptInterface
    fun getTracker(): Any? {
        val ref = Ref.ObjectRef<Any?>()
        val owner = this.host
        if (owner.trackerDelegate.getValue(owner, TrackerHost.delegatedProperties[0]) as Tracker? == null) {
            ref.element = null
            return TrackerHandle(ref)
        }
        MissingHandler.handle()
        return null
    }
}
