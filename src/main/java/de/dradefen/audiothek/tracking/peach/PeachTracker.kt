/*
 * Turns the app's player, item-action, recommendation and consent callbacks into named events
 * passed to EventSender, once init has set up the shared PeachCollectorState singleton. Player
 * callbacks enter through onMediaInfo, which maps state codes to media events. trackMediaEvent
 * then drops events that the last known playback state makes redundant, sends the rest and updates
 * that state. Item actions go through onItemAction, which maps the action label to an event type
 * and an origin and calls trackEvent once per item id. The mediaState field is the only
 * per-tracker state, and both paths read it.
 */
package de.dradefen.audiothek.tracking.peach

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.HandlerThread
import ch.ebu.peachcollector.RoomDatabase
import ch.ebu.peachcollector.SiteCollector
import collector.CollectorStartTask
import collector.EventDetails
import collector.EventParams
import collector.EventSender
import collector.PeachCollectorState
import collector.PostHandlerTask
import collector.RegisterSiteTask
import de.dradefen.audiothek.tracking.AppTrackingType
import debounce.Debouncer
import java.util.Date
import java.util.concurrent.Executors
import model.ApiModel
import model.BookmarkState
import model.MediaInfo
import model.MediaPlayInfo
import tracker.Tracker
import trackingcontext.TrackingContext

open class PeachTracker(private val siteKey: String) : Tracker {

    /**
     * Holds what the last sent media event left behind. trackMediaEvent replaces it whenever the
     * item id changes and updates it after every event it sends. onMediaInfo sets its skip flag,
     * and onItemAction and trackEvent fall back to it for audio-mode changes.
     */
    private var mediaState = MediaState()

    /**
     * playPosition is the position recorded at the last play, used for the position that pause,
     * stop and end events report. skipFlag marks that a skip code arrived for the current item, so
     * the next play reports the previous item id.
     */
    private data class MediaState(
        val itemId: String? = null,
        var state: PlaybackState = PlaybackState.Stopped,
        var playPosition: Int? = null,
        val trackingContext: TrackingContext? = null,
        val startMode: String? = null,
        val isLive: Boolean? = null,
        var skipFlag: Boolean = false
    )

    private enum class PlaybackState {
        Stopped,
        Playing,
        Paused
    }

    final override fun onStart() = Unit

    final override fun onStop() = Unit

    /**
     * May run more than once. The collector instance and its executor, handler thread and
     * lifecycle callbacks are created only on the first call, while the site registration and app
     * fields are redone on every call.
     */
    override fun init(context: Context, appVersion: String, userId: String?) {
        PeachCollectorState.application = context.applicationContext as Application
        PeachCollectorState.appContext = PeachCollectorState.application.applicationContext
        PeachCollectorState.startTime = Date().time

        // The start task is launched only while no collector thread is recorded; setting that
        // field is left to the task itself.
        if (PeachCollectorState.collectorThread == null) {
            Thread(CollectorStartTask()).start()
        }

        // Double-checked creation guarded by the RoomDatabase class lock, so concurrent first
        // calls build only one instance. The instance is published before its fields are filled.
        if (PeachCollectorState.instance == null) {
            synchronized(RoomDatabase::class.java) {
                if (PeachCollectorState.instance == null) {
                    PeachCollectorState().apply {
                        PeachCollectorState.instance = this

                        database = RoomDatabase.getDatabase(PeachCollectorState.appContext)

                        collectors = HashMap()
                        sessions = HashMap()
                        pendingSessions = HashMap()

                        executor = Executors.newSingleThreadExecutor()

                        handlerThread = HandlerThread("PeachCollectorPostHandler").also {
                            it.start()
                        }

                        PeachCollectorState.application.registerActivityLifecycleCallbacks(
                            lifecycleCallbacks
                        )

                        // Queued last, after the handler thread has started, so the post task runs
                        // on the single-thread executor with every field already set.
                        executor.execute(PostHandlerTask(this))
                    }
                }
            }
        }

        val site = "ARD Audiothek"
        val collector = SiteCollector(siteKey)

        // Runs only when the executor exists. A repeated init call replaces the collector stored
        // under the same site name, because HashMap put overwrites it.
        PeachCollectorState.instance?.apply {
            if (executor != null) {
                collectors[site] = collector

                executor.execute(RegisterSiteTask(this))
                registerSite(site)
            }
        }

        PeachCollectorState.appVersion = appVersion
        PeachCollectorState.hasUserId = userId != null

        // Clears the listener of every registered collector, including collectors from earlier
        // calls.
        PeachCollectorState.instance?.collectors?.apply {
            values.forEach { item ->
                item.listener = null
            }
        }
    }

    /**
     * Reports nothing directly. Only items whose tracking context is an Item with a non-null id
     * are queued on the debouncer, which sends them later in batches.
     */
    override fun onShow(source: String, mediaInfo: MediaInfo?, isVisible: Boolean) {
        val info = mediaInfo ?: return
        val trackingContext = info.trackingContext

        if (trackingContext is TrackingContext.Item) {
            trackingContext.id?.let { id ->
                onShowDebouncer.add(OnShowEventData(id, info.id))
            }
        }
    }

    override fun onRecommendationsLoaded(recommendations: List<MediaInfo>) {
        // Sends one event per recommendation id. For example, five items split over contexts A and
        // B produce two sends, each carrying that context's item ids. Items with no Item context
        // group under a null key and are skipped.
        recommendations.groupBy { mediaInfo ->
            (mediaInfo.trackingContext as? TrackingContext.Item)?.id
        }.forEach { entry ->
            val id = entry.key
            if (id.isNullOrBlank()) return@forEach

            val rawItemIds = entry.value.map { mediaInfo -> mediaInfo.id }

            EventSender.send(
                "recommendation_loaded",
                id,
                null,
                EventParams.of(rawItemIds, null, null),
                null
            )
        }
    }

    /**
     * Needs a non-null item id and an Item context with an id. The item's position in the list
     * goes into the event params.
     */
    override fun onRecommendationHit(title: String, isHit: Boolean, mediaInfo: MediaInfo?) {
        val info = mediaInfo ?: return
        val itemId = info.id ?: return
        val trackingContext = info.trackingContext

        if (trackingContext is TrackingContext.Item) {
            trackingContext.id?.let { id ->
                EventSender.send(
                    "recommendation_hit",
                    id,
                    null,
                    EventParams.of(null, info.position, itemId),
                    null
                )
            }
        }
    }

    final override fun onMediaInfo(info: MediaPlayInfo, apiModel: ApiModel) {
        // Player state codes: 1 play, 2 pause, 3 stop, 4 seek, 7 skip
        var event = when (info.state) {
            // A skip code only marks the current item and sends nothing. The flag is used when the
            // next play event arrives.
            7 -> {
                if (info.itemId == mediaState.itemId) mediaState.skipFlag = true
                return
            }
            1 -> PeachMediaEvent.MediaPlay
            2 -> PeachMediaEvent.MediaPause
            3 -> PeachMediaEvent.MediaStop
            4 -> PeachMediaEvent.MediaSeek
            else -> return
        }

        val itemId = info.itemId

        val startMode = if (info.isAutoChain) "auto_continue" else "normal"

        // Carries the previous item's id, not a position. It is set only for a play event that
        // follows auto-continue or a skip, and it is read before trackMediaEvent replaces
        // mediaState for the new item.
        val playPosition =
            if ((startMode == "auto_continue" || mediaState.skipFlag) && event == PeachMediaEvent.MediaPlay)
                mediaState.itemId
            else null

        // A volume below 0.001 counts as muted. For example, 0.0005 gives "muted" and 0.5 gives
        // "normal".
        val volumeState = if (info.volume < 0.001f) "muted" else "normal"

        // A stop close to the end of a non-live item is reported as an end. For example, duration
        // 600 and position 595 leave 5, which is below 10, so the event becomes MediaEnd.
        if (event == PeachMediaEvent.MediaStop && info.duration - info.position < 10 && !info.isLive)
            event = PeachMediaEvent.MediaEnd

        trackMediaEvent(info, event, itemId, playPosition, volumeState, startMode, info.trackingContext)
    }

    /**
     * Hidden actions send nothing. Volume state, start mode and ids fall back to mediaState when
     * the BookmarkState lacks them.
     */
    final override fun onItemAction(apiModel: ApiModel?, info: BookmarkState) {
        if (info.hidden) return

        val volumeState = when {
            info.volume == null -> null
            info.volume.toFloat() < 0.001f -> "muted"
            else -> "normal"
        }

        // A null auto-chain flag reuses the start mode stored with the current media item.
        val startMode = when (info.isAutoChain) {
            null -> mediaState.startMode
            true -> "auto_continue"
            else -> "normal"
        }

        // Only the part before the first slash is matched, so "Merken/x" maps like "Merken". Any
        // unknown label stops processing.
        val type = when (val action = info.action?.let { if (it.contains("/")) it.split("/").first() else it }) {
            "Merken" -> PeachEvent.PlaylistAdd
            "Aus Merkliste entfernen" -> PeachEvent.PlaylistRemove
            "Von Playlist entfernen" -> PeachEvent.PlaylistRemove
            "Zur Playlist hinzuf\u00fcgen" -> PeachEvent.PlaylistAdd
            "Zur Warteschlange hinzuf\u00fcgen" -> PeachEvent.QueueAdd
            "Von der Warteschlange entfernen" -> PeachEvent.QueueRemove
            "Abonnieren" -> PeachEvent.Subscribe
            "Abo beenden" -> PeachEvent.Unsubscribe
            "Teilen" -> PeachEvent.Share
            "Alle Herunterladen" -> PeachEvent.Download
            "Herunterladen" -> PeachEvent.Download
            "Audio Modus \u00e4ndern" -> PeachEvent.AudioModeChanged
            "Page View" -> PeachEvent.PageView
            else -> null
        } ?: return

        // The origin sent with list events is the literal list name for bookmarks and queue, or
        // the user list name for playlists. trackEvent drops playlist and queue removals when this
        // value is null.
        val lastPlayPosition = when (val action = info.action?.let { if (it.contains("/")) it.split("/").first() else it }) {
            "Merken" -> "bookmarks"
            "Aus Merkliste entfernen" -> "bookmarks"
            "Von Playlist entfernen" -> info.listName
            "Zur Playlist hinzuf\u00fcgen" -> info.listName
            "Zur Warteschlange hinzuf\u00fcgen" -> "queue"
            "Von der Warteschlange entfernen" -> "queue"
            else -> null
        }

        // Tries the explicit item ids first, then the content id from the API model's play node.
        // For audio-mode changes only, it falls back to the item currently tracked in mediaState.
        // With no ids, nothing is sent.
        val ids = info.itemIds
            ?: apiModel?.trackingNode?.get("play")?.get("contentId")?.asText()?.let { listOf(it) }
            ?: if (type == PeachEvent.AudioModeChanged) mediaState.itemId?.let { listOf(it) }
            else null

        // A missing tracking context is replaced from mediaState only for audio-mode changes.
        ids?.forEach { itemId ->
            val trackingContext = info.trackingContext
                ?: if (type == PeachEvent.AudioModeChanged) mediaState.trackingContext
                else null

            trackEvent(
                type,
                itemId,
                info,
                trackingContext,
                lastPlayPosition,
                volumeState,
                startMode
            )
        }
    }

    final override fun onActivityCreated(activity: Activity) = Unit

    final override fun onTrackingTypeChanged(type: AppTrackingType) = Unit

    /**
     * Sends the consent event with an empty item id and the provider name as an extra detail.
     */
    fun trackOptInChange(provider: String, isAccepted: Boolean) {
        val details = EventDetails()
        details.addExtra("provider", provider)

        if (isAccepted) {
            EventSender.send(PeachEvent.TrackingOptin.id, "", details, null, null)
        } else {
            EventSender.send(PeachEvent.TrackingOptout.id, "", details, null, null)
        }
    }

    open fun trackEvent(type: PeachEvent, itemId: String, info: BookmarkState, trackingContext: TrackingContext?, lastPlayPosition: String?, volumeState: String?, startMode: String?) {
        // No id/type params are attached for removals or when there is no tracking context. The id
        // comes from either context subtype.
        val eventParams = if ((type != PeachEvent.PlaylistRemove) && (type != PeachEvent.QueueRemove) && (trackingContext != null))
            EventParams().also {
                it["id"] = when (trackingContext) {
                    is TrackingContext.Item -> trackingContext.id
                    is TrackingContext.Group -> trackingContext.id
                }
                it["type"] = trackingContext.type
            }
        else
            null

        // Only events tied to playback get a media position, and for list and share events the
        // position is added only when the item is the one currently playing.
        val details = when(type) {
            PeachEvent.AudioModeChanged -> {
                EventDetails().also {
                    it.mediaPosition = info.position
                    it.volumeLevel = info.volume
                    it.volumeState = volumeState
                    it.startMode = startMode
                }
            }
            PeachEvent.PageView -> null
            PeachEvent.PlaylistAdd -> {
                EventDetails().also {
                    if (itemId == info.currentItemId)
                        it.mediaPosition = info.position
                    it.origin = lastPlayPosition
                }
            }
            PeachEvent.PlaylistRemove -> {
                EventDetails().also {
                    if (itemId == info.currentItemId)
                        it.mediaPosition = info.position
                    it.origin = lastPlayPosition
                }
            }
            PeachEvent.QueueAdd -> {
                EventDetails().also {
                    it.direction = info.isTopOrEnd?.let { if (it) "top" else "end" }
                    info.currentItemId?.let { currentItemId -> it.addExtra("current_item_id", currentItemId) }
                }
            }
            PeachEvent.QueueRemove -> {
                EventDetails().also {
                    info.currentItemId?.let { currentItemId -> it.addExtra("current_item_id", currentItemId) }
                }
            }
            PeachEvent.Share -> {
                EventDetails().also {
                    if (itemId == info.currentItemId)
                        it.mediaPosition = info.position
                }
            }
            PeachEvent.Subscribe -> null
            PeachEvent.Unsubscribe -> null
            PeachEvent.Download -> {
                EventDetails().also {
                    if (itemId == info.currentItemId)
                        it.mediaPosition = info.position
                    it.volumeLevel = info.volume
                    it.volumeState = volumeState
                    it.startMode = startMode
                }
            }
            PeachEvent.TrackingOptin -> null
            PeachEvent.TrackingOptout -> null
        }

        // Subscribe, Unsubscribe and PageView get an empty spec. Audio-mode changes take the live
        // flag from mediaState when it is known, and the action's own flag otherwise.
        val spec = if ((type != PeachEvent.Subscribe) && (type != PeachEvent.Unsubscribe) && (type != PeachEvent.PageView)) {
            mapOf(
                "type" to "audio",
                "format" to if ((if (type == PeachEvent.AudioModeChanged) mediaState.isLive ?: info.isLive else info.isLive) == true) "live" else "ondemand"
            )
        } else {
            mapOf()
        }

        // The opt-in and opt-out types reach the empty branch and are not sent here. Removals are
        // sent only when an origin was resolved.
        when (type) {
            PeachEvent.PlaylistAdd -> EventSender.send(type.id, itemId, details, eventParams, spec)
            PeachEvent.PlaylistRemove -> lastPlayPosition?.let { _ ->
                EventSender.send(type.id, itemId, details, eventParams, spec)
            }
            PeachEvent.QueueAdd -> EventSender.send(type.id, itemId, details, eventParams, spec)
            PeachEvent.QueueRemove -> lastPlayPosition?.let { _ ->
                EventSender.send(type.id, itemId, details, eventParams, spec)
            }
            PeachEvent.PageView -> EventSender.send(type.id, itemId, null, eventParams, null)
            PeachEvent.Share,
            PeachEvent.Subscribe,
            PeachEvent.Unsubscribe,
            PeachEvent.Download,
            PeachEvent.AudioModeChanged -> {
                EventSender.send(type.id, itemId, details, eventParams, spec)
            }
            else -> {}
        }
    }

    /**
     * The local mediaState is the playback state to store after this event. It starts as Stopped,
     * so stop and end events leave it that way.
     */
    open fun trackMediaEvent(info: MediaPlayInfo, event: PeachMediaEvent, mediaId: String, playPosition: String?, volumeState: String?, startMode: String?, trackingContext: TrackingContext?) {
        var mediaState = PlaybackState.Stopped

        // Drops events that would repeat the current state: stop or end while stopped, and pause
        // while paused. Every event passes while playing, and a play event while paused is sent,
        // which covers resuming.
        val doProceed = when(this@PeachTracker.mediaState.state) {
            PlaybackState.Stopped -> {
                when(event) {
                    PeachMediaEvent.MediaStop,
                    PeachMediaEvent.MediaEnd -> false
                    else -> true
                }
            }
            PlaybackState.Playing -> true
            PlaybackState.Paused -> {
                when(event) {
                    PeachMediaEvent.MediaPause -> false
                    else -> true
                }
            }
        }
        if (!doProceed) return

        val eventParams = trackingContext?.let {
            EventParams().also {
                it["id"] = when (trackingContext) {
                    is TrackingContext.Item -> trackingContext.id
                    is TrackingContext.Group -> trackingContext.id
                }
                it["type"] = trackingContext.type
            }
        }

        val details = EventDetails().also {
            it.mediaPosition = info.position
            it.volumeState = volumeState
            it.startMode = startMode
            if (playPosition != null)
                it.addExtra("previous_id", playPosition)
            it.volumeLevel = info.volume
            it.bitrate = info.bitrate
            // Pause, stop and end report the position recorded at the last play, or the current
            // position if none was recorded. A seek reports the position it started from.
            it.playPosition = when (event) {
                PeachMediaEvent.MediaPause,
                PeachMediaEvent.MediaStop,
                PeachMediaEvent.MediaEnd -> this@PeachTracker.mediaState.playPosition ?: info.position
                PeachMediaEvent.MediaPlay -> null
                PeachMediaEvent.MediaSeek -> info.lastPosition
            }
            if (event == PeachMediaEvent.MediaSeek)
                it.seekTo = info.positionTo
        }

        val spec = mapOf(
            "type" to "audio",
            "format" to if (info.isLive == true) "live" else "ondemand",
        )

        when (event) {
            PeachMediaEvent.MediaPlay -> {
                EventSender.send("media_play", mediaId, details, eventParams, spec)
                mediaState = PlaybackState.Playing
            }
            PeachMediaEvent.MediaPause -> {
                EventSender.send("media_pause", mediaId, details, eventParams, spec)
                mediaState = PlaybackState.Paused
            }
            PeachMediaEvent.MediaSeek -> {
                // A seek without a start position is not sent, but it still passes the previous
                // playback state on unchanged.
                if (info.lastPosition != null)
                    EventSender.send("media_seek", mediaId, details, eventParams, spec)
                mediaState = this@PeachTracker.mediaState.state
            }
            PeachMediaEvent.MediaStop -> {
                EventSender.send("media_stop", mediaId, details, eventParams, spec)
            }
            PeachMediaEvent.MediaEnd -> {
                EventSender.send("media_end", mediaId, details, eventParams, spec)
            }
        }

        // A new item id replaces the whole record, which also clears skipFlag and playPosition,
        // before this event's values are written.
        if (this@PeachTracker.mediaState.itemId != mediaId) {
            this@PeachTracker.mediaState = MediaState(mediaId, trackingContext = info.trackingContext, startMode = startMode, isLive = info.isLive)
        }

        // Order matters
        this@PeachTracker.mediaState.playPosition = when (event) {
            // Play records the current position so that the next pause, stop or end of this item
            // can report it. A seek keeps the recorded value, which is null right after an item
            // change.
            PeachMediaEvent.MediaPlay -> info.position
            PeachMediaEvent.MediaPause -> null
            PeachMediaEvent.MediaSeek -> this@PeachTracker.mediaState.playPosition
            PeachMediaEvent.MediaStop -> null
            PeachMediaEvent.MediaEnd -> null
        }

        // Stored last, so the check at the top of the next call sees the outcome of this event.
        this@PeachTracker.mediaState.state = mediaState
    }

    /**
     * Hands all sending to the collector state's pending queue. Nothing held by this tracker is
     * affected.
     */
    override fun flush() {
        PeachCollectorState.sendPending()
    }

    private data class OnShowEventData(val recommendationId: String, val itemId: String)

    // Collects displayed recommendations and reports them grouped per recommendation
    private val onShowDebouncer by lazy {
        /**
         * Receives the batched items and sends one displayed event per recommendation id, with
         * that id's item ids as params. Blank ids are skipped.
         */
        Debouncer<OnShowEventData>(1000L) { items ->
            items.groupBy { it.recommendationId }.forEach { entry ->
                val id = entry.key
                if (id.isBlank()) return@forEach

                val rawItemIds = entry.value.map { item -> item.itemId }

                EventSender.send(
                    "recommendation_displayed",
                    id,
                    null,
                    EventParams.of(rawItemIds, null, null),
                    null
                )
            }

            pending.clear()
        }
    }
}
