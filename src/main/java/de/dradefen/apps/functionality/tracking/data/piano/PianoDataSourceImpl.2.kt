/*
 * Sends app-context, media-player and teaser tracking to the Piano analytics tracker. Player
 * events are mapped to Piano AV event types and tagged with a per-content playback context. That
 * context can be primed by a teaser that starts media: trackTeaserEvent stores it as pending, and
 * contextFor adopts it when the next new content id arrives. avContextState is shared between
 * these steps, so a teaser's context only reaches the player events that come after it.
 */
package de.dradefen.apps.functionality.tracking.data.piano

// The rest of PianoDataSourceImpl (PianoDataSourceImpl.kt), not joined: members whose events nothing in the whole tree
// (built or out) creates: product info (no ProductInfo), a teaser's media start (no teaser event names
// Mediainitinviosstart), AV events and their mapper (no PlayerAvEvent). This file stays out of the build; each member
// moves into PianoDataSourceImpl.kt when its caller comes in.

import android.net.Uri
import kotlin.time.Clock
import kotlin.time.ExperimentalTime
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import unnamed.AnalyticsProperty
import unnamed.AppLoggers
import unnamed.AvBackward
import unnamed.AvBufferHeartbeat
import unnamed.AvBufferStart
import unnamed.AvCustomEvent
import unnamed.AvError
import unnamed.AvForward
import unnamed.AvHeartbeat
import unnamed.AvPause
import unnamed.AvPlay
import unnamed.AvQuality
import unnamed.AvRebufferHeartbeat
import unnamed.AvRebufferStart
import unnamed.AvResume
import unnamed.AvSeekStart
import unnamed.AvSpeed
import unnamed.AvStart
import unnamed.AvStop
import unnamed.AvSubtitle
import unnamed.CampaignAttribution
import unnamed.ContextProperty
import unnamed.Mediainitinviosstart
import unnamed.Onboardingother
import unnamed.PIANO_CAMPAIGN_ATTRIBUTION_TIME_FRAME
import unnamed.PageId
import unnamed.PageImpression
import unnamed.PagePageName
import unnamed.PianoAvContext
import unnamed.PianoAvContextState
import unnamed.PianoContentEventType
import unnamed.PianoDataStore
import unnamed.PianoDestination
import unnamed.PlayerAdEvent
import unnamed.PlayerAvEvent
import unnamed.PlayerEvent
import unnamed.PlayerSourceEvent
import unnamed.ProductInfo
import unnamed.TeaserId
import unnamed.WidgetId
import unnamed.logDebug
import unnamed.logError
import unnamed.logThrowable
import unnamed.properties
import unnamed.toAnalyticsProperties
import android.content.Context
import de.dradefen.apps.functionality.settings.data.SettingsPreferences
import de.dradefen.apps.functionality.tracking.data.piano.model.PianoEnvironment
import io.piano.android.analytics.model.OfflineStorageMode
import io.piano.android.analytics.model.VisitorIDType
import io.piano.android.analytics.model.VisitorStorageMode
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Collections
import java.util.Date
import java.util.LinkedHashSet
import java.util.Locale
import java.util.TimeZone
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import unnamed.AnalyticsEvent
import unnamed.AnalyticsPropertyName
import unnamed.ByteOrder2
import unnamed.CampaignExpiry
import unnamed.CollectEndpoint
import unnamed.ColumnComposable
import kotlinx.coroutines.CoroutineDispatcher as CoroutineContextProvider
import unnamed.CounterSet
import unnamed.CrashlyticsFileManager
import unnamed.CustomPropertiesStore
import unnamed.DispatcherProvider
import unnamed.AppLogging
import unnamed.MultiSwitchAdapter
import unnamed.OnboardingRoute
import unnamed.PageRepository
import unnamed.PianoAnalyticsConfig
import unnamed.PianoConfig
import unnamed.PianoInitializer
import unnamed.PlainSortOrder
import unnamed.PlatformSpecificProvider
import unnamed.PlayoutEvent
import unnamed.PropertiesEntry
import unnamed.PropertyMapper
import unnamed.SortOrder2
import unnamed.StreamListener
import unnamed.StringUtils
import unnamed.TeaserPropertiesMapper
import unnamed.TeaserSortOrder
import unnamed.Tracker
import unnamed.TrackingDefaults
import unnamed.TrackingParams
import unnamed.Unreachable

internal class PianoDataSourceImpl {

    private val pending = CounterSet(25, false)
    /**
     * The same mapper sends player events and builds page and teaser properties for
     * trackTeaserEvent, so both paths share its output format.
     */
    private val eventMapper = StreamListener(
        TeaserPropertiesMapper(this, 0),
        TeaserPropertiesMapper(this, 1),
        28
    )

    /**
     * The work is wrapped in OnProductInfoChanged and handed to launchWhenInitialized rather than
     * run directly on the caller's thread.
     */
    fun onProductInfoChanged(productInfo: ProductInfo) = launchWhenInitialized(OnProductInfoChanged(this, productInfo, null))

    fun applyHardcodedContextData(info: ProductInfo){
        // Builds one set of app and device properties. Converting to a set merges any duplicate
        // properties before they are attached.
        val appContext = mapOf(
                Pair("application_group", info.applicationId,),
                Pair("application_name", info.applicationName,),
                Pair("app_build", 44195.toString(),),
                Pair("device_manufacturer", android.os.Build.MANUFACTURER,),
                Pair("device_os", info.operatingSystemVersion,),
                Pair("device_model_name", android.os.Build.PRODUCT,),
                Pair("device_model_number", android.os.Build.MODEL,),
                Pair("device_browser", info.userAgent.webViewVersion,),
                Pair("user_agent", info.userAgent.userAgent,),
            ).toAnalyticsProperties().toSet()
        // All entries are added together as a single ContextProperty on the tracker's context
        // properties.
        tracker().contextProperties.add(ContextProperty(appContext))

        // Each property is rendered with contentToString and joined with ", " so the full set
        // shows in one debug line.
        AppLoggers.logDebug("Initialized context properties: ${appContext.joinToString(", ", transform = AnalyticsProperty::contentToString)}", tag = "PianoDataSourceImpl")
    }

    private suspend fun restoreAvContextSource(pianoAvContext: PianoAvContext) {
            // Only rootDirName is copied from the restored context; its page, widget, teaser and
            // launch-reason fields are not applied here.
            userContext.rootDirName = pianoAvContext.rootDirName
    }

    fun trackPlayerEvent(event: PlayerEvent) {
        launchWhenInitialized {
            // Only PlayerAvEvent is handled; any other PlayerEvent subtype matches no branch and
            // is silently ignored.
            when (event) {
                is PlayerAvEvent -> {
                    val reason = eventTypeFor(event.eventType)
                    // Events without an "av_content_id", or whose value is not a String, are
                    // dropped before any context state changes.
                    val contextId = event.props["av_content_id"] as? String ?: return@launchWhenInitialized
                    val (contextData, new) = contextFor(contextId, reason)
                    // A newly created context is persisted before the event is sent, so it is
                    // stored even if sending then fails.
                    if (new) store.storePianoAvContext(contextData)

                    // The event's own props go in first and the context fields are set after them,
                    // so context values replace props with the same keys. Blank or null context
                    // fields are skipped, which leaves any prop of that name unchanged.
                    val properties = buildMap<String, Any?> {
                        putAll(event.props)
                        contextData.launchReason?.takeIf(String::isNotBlank)?.also { set("av_launch_reason", it) }
                        contextData.sourcePageId?.takeIf { it.value.isNotBlank() }?.value?.also { set("av_context_page_id", it) }
                        contextData.sourceWidgetId?.takeIf { it.value.isNotBlank() }?.value?.also { set("av_context_widget_id", it) }
                        contextData.sourceTeaserId?.takeIf { it.value.isNotBlank() }?.value?.also { set("av_context_teaser_id", it) }
                    }

                    try {
                        // Any exception is logged with every property as 'name' -> 'value' and is
                        // not rethrown, so one failing event does not break the launched block.
                        eventMapper.sendPlayerEvent(tracker(), reason, contextId, properties, event.shouldInitForEvent)
                    } catch (exception: Exception) {
                        AppLoggers.logThrowable(exception, "trackPlayerEvent failed for eventType: $reason with properties: " +
                            properties.toAnalyticsProperties()
                                .joinToString(transform = { property -> "'${property.name}' -> '${property.value}'" }),
                            tag = "PianoDataSourceImpl")
                    }
                }
            }
        }
    }


    /**
     * Matching is exact and case-sensitive. Any other name becomes a custom event that carries the
     * raw string, so "av.foo" yields AvCustomEvent("av.foo").
     */
    private fun eventTypeFor(eventType: String): PianoContentEventType = when (eventType) {
        "av.rebuffer.heartbeat" -> AvRebufferHeartbeat
        "av.rebuffer.start" -> AvRebufferStart
        "av.quality" -> AvQuality
        "av.buffer.heartbeat" -> AvBufferHeartbeat
        "av.play" -> AvPlay
        "av.stop" -> AvStop
        "av.error" -> AvError
        "av.pause" -> AvPause
        "av.speed" -> AvSpeed
        "av.start" -> AvStart
        "av.backward" -> AvBackward
        "av.subtitle" -> AvSubtitle
        "av.buffer.start" -> AvBufferStart
        "av.seek.start" -> AvSeekStart
        "av.resume" -> AvResume
        "av.forward" -> AvForward
        "av.heartbeat" -> AvHeartbeat
        else -> AvCustomEvent(eventType)
    }

    // A new content id starts a new context; the previous one stays available for late events of the old content.
    private fun contextFor(contextId: String, eventType: PianoContentEventType): Pair<PianoAvContext, Boolean> = when {
        // An event for the current content reuses its context and reports it as not new, so
        // nothing is stored again.
        contextId == avContextState.contentId -> avContextState.context to false
        // Example: the current content is "A" and an AvPlay arrives for "B". "A" becomes the
        // previous content and "B" gets a new context marked as new. A later event for "A" falls
        // to the last branch and gets A's old context. An AvStop for an unknown id also falls
        // there, so no context is created.
        contextId != avContextState.previousContentId && eventType !is AvStop -> {
            avContextState.previousContentId = avContextState.contentId
            val current = avContextState.context
            avContextState.previousContext = current
            // A context primed by a media-starting teaser takes priority over the current one as
            // the template for the new content.
            val base = avContextState.pendingContext ?: current
            // A launch reason set since the last switch overrides the one carried by the template.
            val newContext = base.copy(launchReason = avContextState.launchReason ?: base.launchReason)
            avContextState.context = newContext
            avContextState.contentId = contextId
            // Both values are cleared so they apply to only one content switch.
            avContextState.pendingContext = null
            avContextState.launchReason = null
            newContext to true
        }
        else -> (avContextState.previousContext ?: avContextState.context) to false
    }

    // trackTeaserEvent (in PianoDataSourceImpl.kt) on a teaser event that starts media:
            if (eventType is Mediainitinviosstart) {
                // Page id falls back to the page id in the shared state. Widget and teaser ids
                // stay null when missing or not Strings.
                PianoAvContext(
                    sourcePageId = (mergedTrackingData["page_id"] as? String)?.let(::PageId) ?: avContextState.pageId,
                    sourceWidgetId = (mergedTrackingData["widget_id"] as? String)?.let(::WidgetId),
                    sourceTeaserId = (mergedTrackingData["teaser_id"] as? String)?.let(::TeaserId),
                    launchReason = avContextState.launchReason,
                ).also {
                    // Keeping it as pending lets contextFor use it as the base for the next new
                    // content id. It is also persisted right away.
                    avContextState.pendingContext = it
                    store.storePianoAvContext(it)
                }
            }

    fun trackTeaserEvent(page: OnboardingRoute, properties: Map<String, Any>, position: SortOrder2, pageRepository: PageRepository, duration: Int, pos: Int) {
        // The maps are joined with +, so later maps win on duplicate keys: the caller's properties
        // override the position's, which override the page repository's.
        val eventsData = when (position) {
            is TrackingParams -> eventMapper.propertiesFor(pageRepository) + position.properties + properties
            is PlainSortOrder -> eventMapper.propertiesFor(pageRepository) + properties
            is TeaserSortOrder -> eventMapper.propertiesFor(pageRepository) + eventMapper.teaserMapper(position)
                .properties + properties
            else -> {
                Unreachable.fail()
                // This return stops the call without sending anything if Unreachable.fail() comes
                // back normally.
                return
            }
        }
        // An empty property map sends nothing.
        if (eventsData.isEmpty()) return
        launchWhenInitialized(TrackTeaserEvent(eventsData, pos, duration, page, this, null))
    }

    /**
     * Page tracking is handed to launchWhenInitialized as a TrackPage built from the playout
     * event.
     */
    fun trackPage(playoutEvent: PlayoutEvent) = launchWhenInitialized(TrackPage(playoutEvent, this, null))
}
