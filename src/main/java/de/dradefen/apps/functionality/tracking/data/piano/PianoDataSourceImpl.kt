/*
 * Forwards app tracking (page impressions, teaser taps, onboarding data, deep-link campaigns,
 * login changes and player launch reasons) to the Piano Analytics SDK. init configures the SDK
 * once under a mutex, restores a stored campaign and AV context, then completes a deferred gate.
 * The track methods and onLoginStateChanged launch coroutines that await that gate, so calls made
 * before init are held back instead of reaching an unconfigured SDK. Campaign attribution is added
 * as SDK context properties and persisted in PianoDataStore. Page ids and player launch reasons
 * accumulate in a shared avContextState.
 */
package de.dradefen.apps.functionality.tracking.data.piano

import android.content.Context
import android.net.Uri
import de.dradefen.apps.functionality.settings.data.SettingsPreferences
import de.dradefen.apps.functionality.tracking.data.piano.model.PianoEnvironment
import io.piano.android.analytics.Configuration
import io.piano.android.analytics.PianoAnalytics
import io.piano.android.analytics.model.ContextProperty
import io.piano.android.analytics.model.Event
import io.piano.android.analytics.model.OfflineStorageMode
import io.piano.android.analytics.model.Property
import io.piano.android.analytics.model.PropertyName
import io.piano.android.analytics.model.User
import io.piano.android.analytics.model.VisitorIDType
import io.piano.android.analytics.model.VisitorStorageMode
import java.text.SimpleDateFormat
import java.util.Collections
import java.util.Date
import java.util.LinkedHashSet
import java.util.Locale
import java.util.TimeZone
import kotlin.time.Clock
import kotlin.time.ExperimentalTime
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import unnamed.AppBuildConfig
import unnamed.AppLoggers
import unnamed.CampaignAttribution
import unnamed.CampaignExpiry
import unnamed.LoggedInState
import unnamed.LoggedOutState
import unnamed.LoginState
import kotlinx.coroutines.CoroutineDispatcher
import unnamed.Onboardingother
import unnamed.PageImpression
import unnamed.PagePageName
import unnamed.PianoAvContextState
import unnamed.PianoDataStore
import unnamed.PianoDestination
import unnamed.PlayTrackingEvent
import unnamed.PropertyReader
import unnamed.QueueItemSelectedTrackingEvent
import unnamed.StaticPageImpression
import unnamed.TrackingEvent
import unnamed.debug
import unnamed.logError
import unnamed.toAnalyticsProperties

/**
 * dispatcher.value must hold a SettingsPreferences, because init casts it without a check.
 */
class PianoDataSourceImpl(
    private val context: Context,
    coroutineContextProvider: CoroutineDispatcher,
    private val store: PianoDataStore,
    private val config: AppBuildConfig,
    private val dispatcher: PropertyReader
) {
    /**
     * Serialises init, so concurrent callers cannot configure the SDK twice.
     */
    private val mutex = Mutex()
    /**
     * With a SupervisorJob, a failing queued action does not cancel the scope or its other
     * actions.
     */
    private val scope = CoroutineScope(coroutineContextProvider + SupervisorJob())

    /**
     * Gate for launchWhenInitialized. It is completed only at the end of a successful init, so an
     * exception earlier in init leaves it open.
     */
    private val initialized = CompletableDeferred<Unit>()

    /**
     * Written by restoreAvContext, trackPage, trackStaticPage and trackPlayerEvent from different
     * coroutines.
     */
    private val avContextState = PianoAvContextState()

    suspend fun init() {
        // The cast happens before locking, so a ClassCastException here cannot leave the mutex
        // held.
        val preferences = dispatcher.value as SettingsPreferences
        mutex.lock()
        try {
            // A second call returns here, and the finally block still releases the lock.
            if (initialized.isCompleted) return
            val environment = PianoEnvironment.PROD
            AppLoggers.debug("PianoTracker enabled for site ID ${environment.siteId}!", false, "PianoDataSourceImpl")
            initPianoEnvironment(environment, preferences)

            // Reads the same key that chose the debug collect domain, so test metadata is only
            // attached when the debug endpoint is active.
            if (preferences.preferences.getBoolean("debugPianoEndpointToggle", false)) sendTestMetadata()
            restoreCampaign()
            restoreAvContext()

            // Completing here releases every coroutine queued by launchWhenInitialized. It comes
            // after the restores, so queued calls run on the restored state and are not undone by it.
            initialized.complete(Unit)
        } finally {
            mutex.unlock()
        }
    }

    /**
     * Builds the SDK configuration and calls PianoAnalytics.init. getTracker depends on this
     * having run.
     */
    private fun initPianoEnvironment(environment: PianoEnvironment, preferences: SettingsPreferences) {
        val isDebugEndpoint = preferences.preferences.getBoolean("debugPianoEndpointToggle", false)
        val collectDomain = if (isDebugEndpoint) "collect-debug.example" else "collect.example"
        val siteId = environment.siteId
        // Both domain literals are non-empty, so in practice the check depends on siteId. A
        // non-positive id throws IllegalStateException out of init.
        check(collectDomain.isNotEmpty() && siteId > 0) {
            "You have to provide collectDomain and site or reportUrlProvider"
        }

        // Uses a UUID visitor id with fixed visitor storage, and sets offline storage to REQUIRED.
        val pianoConfig = Configuration.Builder(collectDomain, siteId)
            .visitorIDType(VisitorIDType.UUID)
            .offlineStorageMode(OfflineStorageMode.REQUIRED)
            .visitorStorageMode(VisitorStorageMode.FIXED)
            .build()

        PianoAnalytics.init(context, pianoConfig)
    }

    private fun launchWhenInitialized(action: suspend CoroutineScope.() -> Unit) {
        // If the gate is already complete, await returns at once and the action runs straight away
        // in its own coroutine.
        scope.launch { initialized.await(); action() }
    }

    suspend fun restoreAvContext() {
        // first() takes only the current stored value. A null value leaves the in-memory context
        // unchanged.
        val pianoAvContext = store.getPianoAvContext().first()
        if (pianoAvContext != null) {
            avContextState.context = pianoAvContext
        }
    }

    @OptIn(ExperimentalTime::class)
    suspend fun restoreCampaign() {
        val pianoCampaign = store.getPianoCampaign().first()
        if (pianoCampaign == null) return
        // Example: a campaign stored at time T is reapplied without src_force while now is before
        // T plus the window. From T plus the window onward, it is stripped instead.
        if (Clock.System.now() < pianoCampaign.lastUpdateTime + CampaignExpiry.window) applyCampaign(pianoCampaign, false)
        else {
            // Expired campaign: drop its properties from every stored entry, then forget it
            val names = listOf(
                PropertyName("src_medium"),
                PropertyName("src_campaign"),
                PropertyName("src_target"),
                PropertyName("src_adg"),
                PropertyName("src_ad"),
                PropertyName("src_term")
            )
            // This is the SDK's live list and is edited in place. Example: entries {src_medium,
            // src_term, test_metadata} and {src_ad} become just {test_metadata}.
            val customProperties = getTracker().contextProperties
            names.forEach { name ->
                val entries = customProperties
                entries.forEachIndexed { index, entry ->
                    val remaining = entry.properties.filterTo(LinkedHashSet()) { it.name != name }
                    // An entry is replaced only when the current name was actually found in it.
                    if (remaining.size != entry.properties.size) {
                        entries[index] = ContextProperty(remaining)
                    }
                }
                // Entries that held nothing but campaign properties end up empty and are removed.
                entries.removeAll { it.properties.isEmpty() }
            }
            // Cleared last, so the stored campaign outlives a failure during stripping.
            store.clearPianoCampaign()
        }
    }

    @OptIn(ExperimentalTime::class)
    fun trackDeepLink(uri: Uri) {
        launchWhenInitialized {
            // Query parameters missing from the link become null fields, which applyCampaign
            // skips.
            val newCampaign: CampaignAttribution = CampaignAttribution(
                Clock.System.now(),
                uri.getQueryParameter("at_src_medium"),
                uri.getQueryParameter("at_src_campaign"),
                uri.getQueryParameter("at_src_target"),
                uri.getQueryParameter("at_src_adg"),
                uri.getQueryParameter("at_src_ad"),
                uri.getQueryParameter("at_src_term"),
            )

            val currentTime = Clock.System.now()
            // lastUpdateTime was read a moment earlier, so this passes whenever the window is
            // longer than the elapsed time.
            if (currentTime < newCampaign.lastUpdateTime.plus(CampaignExpiry.window)) {
                // force adds src_force to this entry. The campaign is stored so a later init can
                // reapply it through restoreCampaign.
                applyCampaign(newCampaign, true)
                store.storePianoCampaign(newCampaign)
            }
        }
    }

    fun onLoginStateChanged(state: LoginState) {
        launchWhenInitialized { applyLoginState(state) }
    }

    private fun applyLoginState(state: LoginState) {
        AppLoggers.debug("Applying login state: $state", false, "PianoDataSourceImpl")
        when (state) {
            // Setting the user to null clears the user identification in the SDK.
            LoggedOutState -> getTracker().userStorage.setUser(null)
            is LoggedInState -> getTracker().userStorage.setUser(User(state.loginId, null, true))
        }
    }

    fun trackOnboardingEvent(trackingData: Map<String, Any?>) {
        // An empty map returns before any coroutine is launched, so no event is sent.
        if (trackingData.isEmpty()) return
        launchWhenInitialized {
            val properties = trackingData.toAnalyticsProperties()
            sendEvents(Onboardingother, properties)
        }
    }

    fun trackPage(trackingContext: PageImpression) {
        launchWhenInitialized {
            // When there are no properties, the error is logged and no event is sent.
            if (trackingContext.properties.isNotEmpty()) {
                val properties = trackingContext.properties
                (properties["page_id"] as? String)?.also {
                    // Remembers the page id so later AV context reflects the page where playback
                    // happened.
                    avContextState.pageId = it
                }
                val propertyList = properties.toAnalyticsProperties()
                sendEvents(PagePageName, propertyList)
            }else {
                AppLoggers.logError("track page impression error: missing properties!")
            }
        }
    }

    fun trackStaticPage(trackingContext: StaticPageImpression) {
        launchWhenInitialized {
            // Unlike PageImpression, these properties are built from the Android context.
            val properties = trackingContext.properties(context)
            val propertyList = properties.toAnalyticsProperties()
            (properties["page_id"] as? String)?.also {
                avContextState.pageId = it
            }
            sendEvents(PagePageName, propertyList)
        }
    }

    fun trackTeaserEvent(mergedTrackingData: Map<String, Any?>, widgetIndex: Int, teaserIndex: Int, eventType: PianoDestination) {
        launchWhenInitialized {
            // The right-hand map wins on duplicate keys, and positions become 1-based. Example:
            // widgetIndex 0 and teaserIndex 2 send widget_position 1 and teaser_position 3.
            val properties: Map<String, Any?> = mergedTrackingData + mapOf(
                "widget_position" to widgetIndex + 1,
                "teaser_position" to teaserIndex + 1,
            )

            val propertyList = properties.toAnalyticsProperties()
            sendEvents(eventType, propertyList)
        }
    }

    fun trackPlayerEvent(event: TrackingEvent) {
        launchWhenInitialized {
            when (event) {
                // A start from the queue counts as a recommendation; one the app started by itself
                // as autoplay.
                is PlayTrackingEvent -> {
                    // Queue and not user-initiated gives First_Reco, queue and user-initiated
                    // gives Reco, and any non-queue start gives Useraction.
                    val sourceType = when {
                        event.isFromQueue -> when (!event.isUserInitiated) {
                            true -> "First_Reco"
                            false -> "Reco"
                        }
                        else -> "Useraction"
                    }
                    avContextState.launchReason = sourceType
                    // A pending context is copied with the new reason. When there is none, it
                    // stays null and only launchReason changes.
                    avContextState.pendingContext = avContextState.pendingContext?.copy(launchReason = sourceType)
                }
                is QueueItemSelectedTrackingEvent -> {
                    // The first matching branch wins. Example: a non-autoplay, non-"more" pick at
                    // index 3 is Useraction_Playlist, and the same pick at index 0 is First_Reco.
                    val sourceType = when {
                        event.isAutoplay && event.isMoreOf -> "Autoplay_More"
                        event.isAutoplay -> "Autoplay_Playlist"
                        event.isMoreOf -> "Useraction_More"
                        event.index != 0 -> "Useraction_Playlist"
                        else -> "First_Reco"
                    }
                    avContextState.launchReason = sourceType
                    avContextState.pendingContext = avContextState.pendingContext?.copy(launchReason = sourceType)
                }
                else -> Unit
            }
        }
    }

    companion object {

        /**
         * Adds all present campaign values as one ContextProperty. Note that srcExtra is sent
         * under src_adg.
         */
        fun applyCampaign(campaign: CampaignAttribution, force: Boolean) {
            AppLoggers.debug("Applying Campaign: $campaign", false, "PianoDataSourceImpl")
            val properties = buildMap<String, Any> {
                campaign.srcMedium?.let { put("src_medium", it) }
                campaign.srcCampaign?.let { put("src_campaign", it) }
                campaign.srcTarget?.let { put("src_target", it) }
                campaign.srcExtra?.let { put("src_adg", it) }
                campaign.srcAd?.let { put("src_ad", it) }
                campaign.srcTerm?.let { put("src_term", it) }
                if (force) put("src_force", true)
            }.toAnalyticsProperties().toSet()
            // A campaign with no values and force false adds nothing. With force true, an entry
            // holding only src_force is added.
            if (properties.isNotEmpty())
                getTracker().contextProperties.add(ContextProperty(properties))
        }

        fun getTracker(): PianoAnalytics {
            // Throws until PianoAnalytics.init has run, so this must only be reached after
            // initPianoEnvironment.
            return PianoAnalytics.getInstance()
        }

        fun sendTestMetadata() {
            // The zone is set to UTC before formatting, so the literal Z suffix matches the time.
            // Locale.ENGLISH keeps the output in ASCII digits.
            val time = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.ENGLISH).apply {
                timeZone = TimeZone.getTimeZone("UTC")
            }.format(Date())
            val properties = setOf(Property(PropertyName("test_metadata"), time))
            // As a context property, the timestamp accompanies the events sent after it, not a
            // single event.
            getTracker().contextProperties.add(ContextProperty(properties))
        }

        /**
         * Any exception is logged and swallowed, including a blank event name or a getTracker call
         * before init, so the launched coroutines never fail from here.
         */
        fun sendEvents(eventType: PianoDestination, params: List<Property>) {
            try {
                val tracker = getTracker()
                val eventName = eventType.category() + "." + eventType.action()
                // The LinkedHashSet drops duplicate properties and keeps the first-seen order.
                val properties = LinkedHashSet<Property>()
                properties.addAll(params)
                if (eventName.isBlank()) {
                    throw IllegalStateException("Event name should be filled")
                }
                // The SDK receives a read-only view of the set.
                tracker.sendEvents(Event(eventName, Collections.unmodifiableSet(properties)))
            } catch (e: Exception) {
                val paramsString = params.joinToString { "$it" }

                AppLoggers.logException(
                    e,
                    "SendEvents failed for eventType: $eventType with properties: $paramsString",
                    "PianoDataSourceImpl",
                    false,
                    false,
                    false
                )
            }
        }
    }
}
