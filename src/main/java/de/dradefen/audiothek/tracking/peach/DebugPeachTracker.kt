/*
 * Debug variant of PeachTracker that enables the collector, listens for ch.ebu.testingLog
 * broadcasts through DebugLoggingReceiver and flushes after every tracked page, screen, batch,
 * event or media event call. Received events collect in eventLog, which the receiver fills while
 * holding its lock.
 */
package de.dradefen.audiothek.tracking.peach

import android.content.Context
import android.content.IntentFilter
import collector.FlushTask
import collector.TrackingContext
import com.fasterxml.jackson.databind.ObjectMapper
import model.ItemInfo
import model.MediaInfo
import model.MediaPlayInfo
import state.PeachCollectorState

class DebugPeachTracker(siteKey: String) : PeachTracker(siteKey) {

    val eventLog = PeachEventLog()

    private var appContext: Context? = null

    /**
     * Created on first read; onDestroy reads it too, so it may be built there just to be
     * unregistered.
     */
    private val debugReceiver = lazy { DebugLoggingReceiver(ObjectMapper(), this) }

    override fun init(context: Context, campaignKey: String?, userId: String?) {
        super.init(context, campaignKey, userId)

        // The application context is kept so registration does not depend on the passed-in context
        // and onDestroy unregisters on the same object.
        appContext = context.applicationContext

        PeachCollectorState.enabled = true
        val filter = IntentFilter("ch.ebu.testingLog")
        appContext?.registerReceiver(debugReceiver.value, filter)
    }

    override fun trackPage(pageTitle: String?, data: MediaInfo?, isHidden: Boolean) {
        super.trackPage(pageTitle, data, isHidden)
        flush()
    }

    override fun trackScreen(title: String, isHidden: Boolean, data: MediaInfo?) {
        super.trackScreen(title, isHidden, data)
        flush()
    }

    override fun onTrackingBatch(itemIds: List<MediaInfo>) {
        super.onTrackingBatch(itemIds)
        flush()
    }

    override fun trackEvent(name: PeachEvent?, itemId: String, info: ItemInfo, trackingContext: TrackingContext?, variant: String?, channel: String?, itemListId: String?) {
        super.trackEvent(name, itemId, info, trackingContext, variant, channel, itemListId)
        flush()
    }

    override fun trackMediaEvent(info: MediaPlayInfo, name: PeachMediaEvent?, mediaId: String, variant: String?, channel: String?, itemListId: String?, trackingContext: TrackingContext?) {
        super.trackMediaEvent(info, name, mediaId, variant, channel, itemListId, trackingContext)
        flush()
    }

    // runs the flush task on a background thread
    fun flush() {
        // Every call starts a new thread, so several flushes can run at once.
        Thread(FlushTask).start()
    }

    override fun onDestroy() {
        PeachCollectorState.reset()

        // Android throws IllegalArgumentException when the receiver is not registered, for example
        // on a second onDestroy; that case is ignored.
        try {
            appContext?.unregisterReceiver(debugReceiver.value)
        } catch (e: IllegalArgumentException) {
        }
    }

}
