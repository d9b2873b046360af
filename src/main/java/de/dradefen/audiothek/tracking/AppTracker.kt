/*
 * Holds one process-wide tracker that passes app events on to a composite of event, lifecycle and
 * Peach trackers chosen from the user's tracking settings. The companion invoke creates the single
 * instance under a lock. Context must be assigned before settings, isAutomotive or rebuildTrackers
 * are used, and deviceId and appVersion should be set before a rebuild because init reads them.
 * initAdjust depends on an earlier rebuild that created a lifecycle tracker. Event methods hand
 * their work to the injected async runner and do nothing while no composite exists.
 */
package de.dradefen.audiothek.tracking

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.pm.PackageManager
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustConfig
import com.adjust.sdk.LogLevel
import composite.CompositeTracker
import composite.DebugEventTracker
import de.dradefen.audiothek.tracking.peach.DebugPeachTracker
import de.dradefen.audiothek.tracking.peach.PeachTracker
import de.dradefen.audiothek.tracking.tracker.EventTrackerImpl
import lifecycle.ActivityLifecycleObserver
import lifecycle.LifecycleTracker
import model.ApiModel
import model.BookmarkState
import model.MediaInfo
import model.MediaPlayInfo
import model.TrackableListItem
import model.TrackingSettings
import publisher.ClickTarget
import publisher.Publisher
import trackingcontext.TrackingContext

class AppTracker(
    private val appId: Int,
    private val peachSiteKey: String,
    private val async: (() -> Unit) -> Unit
) {

    class Lock {}

    companion object {
        @SuppressLint("StaticFieldLeak")
        @Volatile
        private var instance: AppTracker? = null

        private val lock = Lock()


        // Switches to the debug variants of the event and Peach trackers.
        private val useDebugTracker = BuildConfig.USE_DEBUG_TRACKER

        /**
         * The volatile read skips the lock once an instance exists, and the second check inside
         * synchronized stops two racing callers from each building one. Arguments passed after the
         * first call are ignored.
         */
        operator fun invoke(
            appId: Int, peachSiteKey: String,
            async: (() -> Unit) -> Unit
        ): AppTracker = instance ?: synchronized(lock) {
            instance ?: AppTracker(appId, peachSiteKey, async).also { instance = it }
        }
    }

    /**
     * Accessing this before assignment throws, and settings, isAutomotive and rebuildTrackers all
     * read it.
     */
    lateinit var context: Context
    private val trackingType = AppTrackingType.AndroidGoogle

    var userAgent: String? = null
    var deviceId: String? = null
    var appVersion: String? = null

    var compositeTracker: CompositeTracker? = null
        private set

    private var lifecycleTracker: LifecycleTracker? = null
    private var peachTracker: PeachTracker? = null

    val settings: TrackingSettings by lazy { TrackingSettings(context) }
    /**
     * Read once from the manifest meta-data; a missing "automotive" key reads as false.
     */
    private val isAutomotive by lazy {
        val packageManager = context.packageManager
        val applicationInfo = packageManager.getApplicationInfo(
            context.packageName,
            PackageManager.GET_META_DATA
        )
        applicationInfo.metaData.getBoolean("automotive")
    }

    fun initAdjust(app: Application) {
        // Does nothing unless the last rebuild ran with tracking enabled and so created a
        // lifecycle tracker.
        lifecycleTracker?.let { tracker ->
            val config = AdjustConfig(app, "YOUR_ADJUST_APP_TOKEN", AdjustConfig.ENVIRONMENT_PRODUCTION)
            config.setLogLevel(LogLevel.ERROR)
            Adjust.setEnabled(true)
            Adjust.onCreate(config)

            tracker.application = app
            // The lambda reads the setting each time it is invoked, so it sees the current value
            // rather than one fixed here.
            tracker.callbacks = ActivityLifecycleObserver {
                isTrackingEnabled()
            }
            app.registerActivityLifecycleCallbacks(tracker.callbacks)
        }
    }

    /**
     * Trackers are added in this order: event, lifecycle, Peach. For example, with tracking off
     * and Peach on, the composite holds only Peach, and lifecycleTracker becomes null.
     */
    fun rebuildTrackers() {
        compositeTracker?.release()
        compositeTracker = CompositeTracker().also { composite ->
            if (isTrackingEnabled()) {
                composite.trackers.add(
                    if (useDebugTracker)
                        DebugEventTracker(context, trackingType, appId) else
                        EventTrackerImpl(context, trackingType, appId)
                )
            }

            lifecycleTracker = if (isTrackingEnabled()) {
                LifecycleTracker().also {
                    composite.trackers.add(it)
                }
            } else {
                null
            }

            // Peach depends only on its own opt-in, not on isTrackingEnabled.
            peachTracker = if (isPeachTrackingEnabled()) {
                (if (useDebugTracker) DebugPeachTracker(peachSiteKey) else PeachTracker(
                    peachSiteKey
                )).also {
                    composite.trackers.add(it)
                }
            } else {
                null
            }
        }
        // Init runs only after every chosen tracker has been added.
        compositeTracker?.init(context, deviceId, appVersion)
    }

    /**
     * On automotive builds this is false whatever the stored setting is.
     */
    fun isPeachTrackingEnabled(): Boolean = !isAutomotive && settings.isPeachTrackingEnabled

    fun isTrackingEnabled(): Boolean = settings.isTrackingEnabled

    fun onClickElement(
        title: String?,
        target: ClickTarget?,
        publisher: Publisher,
        trackingContext: TrackingContext?,
        peachOnly: Boolean
    ) {
        // The item is built on the caller's thread; only the dispatch runs through async.
        val trackableListItem = TrackableListItem(publisher, target, trackingContext)
        async {
            compositeTracker?.onClickElement(
                title,
                peachOnly,
                target = trackableListItem
            )
        }
    }


    fun setPeachTrackingEnabled(value: Boolean) {
        settings.isPeachTrackingEnabled = value
        // The opt-out is reported through the old Peach tracker before the rebuild discards it.
        if (!value) {
            peachTracker?.trackOptInChange("peach", false)
        }
        compositeTracker?.release()
        rebuildTrackers()

        // The opt-in is reported through the new Peach tracker that the rebuild just created.
        if (value) {
            peachTracker?.trackOptInChange("peach", true)
        }
    }

    /**
     * This and the following event methods return immediately and are skipped inside async while
     * compositeTracker is null.
     */
    fun onActivityStart(activity: Activity) = async {
        compositeTracker?.onActivityStart(
            activity
        )
    }

    fun onActivityStop() = async { compositeTracker?.onActivityStop() }

    fun onClickElement(title: String?, trackableListItem: MediaInfo?, peachOnly: Boolean) =
        async { compositeTracker?.onClickElement(title, peachOnly, trackableListItem) }

    fun onEvent(
        apiModel: ApiModel?, info: BookmarkState?
    ) = async { compositeTracker?.onItemAction(apiModel, info) }

    fun onMediaEvent(info: MediaPlayInfo?, apiModel: ApiModel) =
        async { compositeTracker?.onMediaInfo(info, apiModel) }

    fun sendPublisherBulk() = async { compositeTracker?.sendPublisherBulk() }

    /**
     * A null type is passed on to the composite as it is.
     */
    fun setAppMode(type: AppTrackingType?) =
        async { compositeTracker?.trackingType = type }
}
