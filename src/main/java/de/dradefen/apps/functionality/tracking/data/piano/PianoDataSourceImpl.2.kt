package de.dradefen.apps.functionality.tracking.data.piano

import android.content.Context
import android.net.Uri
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
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import unnamed.AnalyticsEvent
import unnamed.AnalyticsProperty
import unnamed.AnalyticsPropertyName
import unnamed.AppLoggers
import unnamed.ByteOrder2
import unnamed.CampaignAttribution
import unnamed.CampaignExpiry
import unnamed.CollectEndpoint
import unnamed.ColumnComposable
import kotlinx.coroutines.CoroutineDispatcher as CoroutineContextProvider
import unnamed.CounterSet
import unnamed.CrashlyticsFileManager
import unnamed.CustomPropertiesStore
import unnamed.DispatcherProvider
import unnamed.Logger3
import unnamed.LoginState
import unnamed.MultiSwitchAdapter
import unnamed.OnboardingRoute
import unnamed.PageRepository
import unnamed.PianoAnalyticsConfig
import unnamed.PianoAvContext
import unnamed.PianoConfig
import unnamed.PianoDataStore
import unnamed.PianoInitializer
import unnamed.PlainSortOrder
import unnamed.PlatformSpecificProvider
import unnamed.PlayerEvent
import unnamed.PlayoutEvent
import unnamed.ProductInfo
import unnamed.PropertiesEntry
import unnamed.PropertyMapper
import unnamed.SortOrder2
import unnamed.StaticPage
import unnamed.StreamListener
import unnamed.StringUtils
import unnamed.TeaserPropertiesMapper
import unnamed.TeaserSortOrder
import unnamed.Tracker
import unnamed.TrackingDefaults
import unnamed.TrackingParams
import unnamed.Unreachable

class PianoDataSourceImpl(
    private val context: Context,
    coroutineContextProvider: CoroutineContextProvider,
    private val store: PianoDataStore,
    private val config: PianoConfig,
    private val dispatcher: MultiSwitchAdapter
) {
    private val mutex = Mutex()
    private val scope = ColumnComposable.createScope(ByteOrder2.plus(coroutineContextProvider, DispatcherProvider.io()))

    private val initialized = CompletableDeferred<Unit>()
    private val pending = CounterSet(25, false)
    private val eventMapper = StreamListener(
        TeaserPropertiesMapper(this, 0),
        TeaserPropertiesMapper(this, 1),
        28
    )

    private val userContext: CrashlyticsFileManager = CrashlyticsFileManager().apply {
        userEmailSource = PianoAvContext(null, null, null, null)
    }

    suspend fun init() {
        // The preferences are read before taking the lock, so a wrong type throws before the mutex
        // is held.
        val preferences = dispatcher.value as SettingsPreferences
        mutex.lock()
        try {
            // A second init() waits on the mutex, then returns here, so the SDK is set up at most
            // once.
            if (initialized.isCompleted) return
            config.flavor
            val environment = PianoEnvironment.PROD
            Logger3.debug(AppLoggers, "PianoTracker enabled for site ID ${environment.siteId}!", false, "PianoDataSourceImpl")
            initPianoEnvironment(environment, preferences)

            // Completing here releases every coroutine queued by launchWhenInitialized. The SDK is
            // configured by now, so queued calls and the restores below can reach the tracker.
            initialized.complete(Unit)

            // Only in debug-endpoint mode, and only after initialisation, because sendTestMetadata
            // needs a live tracker.
            if (preferences.sharedPreferences.getBoolean("debugPianoEndpointToggle", false)) sendTestMetadata()
            restoreCampaign()
            restoreAvContext()
            config.flavor
        } finally {
            mutex.unlock()
        }
    }

    private fun initPianoEnvironment(environment: PianoEnvironment, preferences: SettingsPreferences) {
        val isDebugEndpoint = preferences.sharedPreferences.getBoolean("debugPianoEndpointToggle", false)
        val collectDomain = if (isDebugEndpoint) "collect-debug.example" else "collect.example"
        val siteId = environment.siteId
        // Fails with IllegalStateException when the site ID is zero or negative, before the SDK is
        // touched.
        check(collectDomain.isNotEmpty() && siteId > 0) {
            "You have to provide collectDomain and site or reportUrlProvider"
        }

        val pianoConfig = PianoAnalyticsConfig(
            CollectEndpoint(collectDomain, siteId, "event"),
            TrackingDefaults.DEFAULT,
            VisitorIDType.UUID,
            OfflineStorageMode.REQUIRED,
            VisitorStorageMode.FIXED,
            7,
            395,
            395,
            395,
            30,
            true,
            true
        )

        PianoInitializer.initialize(context, pianoConfig)
    }

    private fun launchWhenInitialized(action: suspend CoroutineScope.() -> Unit) {
        // Calls made before init() are held here instead of dropped, and run in launch order once
        // initialisation completes. If init() never completes, they stay suspended.
        scope.launch { initialized.await(); action() }
    }

    fun onLoginStateChanged(state: LoginState) = launchWhenInitialized(OnLoginStateChanged(this, state, null))
    fun onProductInfoChanged(productInfo: ProductInfo) = launchWhenInitialized(OnProductInfoChanged(this, productInfo, null))

    suspend fun restoreAvContext() {
        // Takes only the currently stored value and does not keep observing the flow.
        val pianoAvContext = store.pianoAvContextFlow().first()
        if (pianoAvContext != null) {
            userContext.userEmailSource = pianoAvContext
            userContext.rootDirName = pianoAvContext.rootDirName
        }
    }

    suspend fun restoreCampaign() {
        val pianoCampaign = store.pianoCampaignFlow().first()
        if (pianoCampaign == null) return
        // A campaign still inside its expiry window is reapplied without the src_force flag.
        // Otherwise its properties are stripped and the stored campaign is cleared.
        if (PlatformSpecificProvider.now() < pianoCampaign.lastUpdateTime + CampaignExpiry.window) applyCampaign(pianoCampaign, false)
        else {
            // Expired campaign: drop its properties from every stored entry, then forget it
            val names = listOf(
                AnalyticsPropertyName("src_medium"),
                AnalyticsPropertyName("src_campaign"),
                AnalyticsPropertyName("src_target"),
                AnalyticsPropertyName("src_adg"),
                AnalyticsPropertyName("src_ad"),
                AnalyticsPropertyName("src_term")
            )
            val customProperties = getTracker().customProperties as CustomPropertiesStore
            names.forEach { name ->
                val entries = customProperties.entries
                // Entries are replaced by filtered copies instead of mutated, and only when
                // something was actually removed.
                entries.forEachIndexed { index, entry ->
                    val remaining = entry.properties.filterTo(LinkedHashSet()) { it.name != name }
                    if (remaining.size != entry.properties.size) {
                        entries[index] = entry.copy(properties = remaining)
                    }
                }
                // An entry left with no properties after filtering is dropped entirely.
                entries.removeAll { it.properties.isEmpty() }
            }
            store.clearPianoCampaign()
        }
    }

    fun trackOnboardingEvent(properties: Map<*, *>) {
        // Empty property maps are ignored without starting a coroutine.
        if (properties.isEmpty()) return
        launchWhenInitialized(TrackOnboardingEvent(this, properties, null))
    }

    fun trackPlayerEvent(playerEvent: PlayerEvent) =
        launchWhenInitialized(TrackPlayerEvent(playerEvent, this, null))

    fun trackTeaserEvent(page: OnboardingRoute, properties: Map<String, Any>, position: SortOrder2, pageRepository: PageRepository, duration: Int, pos: Int) {
        val eventsData = when (position) {
            is TrackingParams -> eventMapper.propertiesFor(pageRepository) + position.properties + properties
            is PlainSortOrder -> eventMapper.propertiesFor(pageRepository) + properties
            is TeaserSortOrder -> eventMapper.propertiesFor(pageRepository) + eventMapper.teaserMapper(position)
                .properties + properties
            else -> {
                Unreachable.fail()
                return
            }
        }
        // Nothing is sent when none of the sources contributed a property.
        if (eventsData.isEmpty()) return
        launchWhenInitialized(TrackTeaserEvent(eventsData, pos, duration, page, this, null))
    }

    fun trackDeepLink(uri: Uri) = launchWhenInitialized(TrackDeepLink(uri, this, null))
    fun trackPage(playoutEvent: PlayoutEvent) = launchWhenInitialized(TrackPage(playoutEvent, this, null))
    fun trackStaticPage(staticPage: StaticPage) = launchWhenInitialized(TrackStaticPage(this, staticPage, null))

    companion object {

        fun applyCampaign(campaign: CampaignAttribution, force: Boolean) {
            Logger3.debug(AppLoggers, "Applying Campaign: $campaign", false, "PianoDataSourceImpl")
            val properties = PropertyMapper.toProperties(buildMap<String, Any> {
                campaign.srcMedium?.let { put("src_medium", it) }
                campaign.srcCampaign?.let { put("src_campaign", it) }
                campaign.srcTarget?.let { put("src_target", it) }
                campaign.srcAdGroup?.let { put("src_adg", it) }
                campaign.srcAd?.let { put("src_ad", it) }
                campaign.srcTerm?.let { put("src_term", it) }
                if (force) put("src_force", true)
            }).toSet()
            // A campaign with every field null and no force flag adds no entry.
            if (properties.isNotEmpty())
                (getTracker().customProperties as CustomPropertiesStore).add(PropertiesEntry(4, properties))
        }

        fun getTracker(): Tracker {
            // Throws until PianoInitializer.initialize has run, so this must only be reached after
            // initPianoEnvironment.
            val analytics = io.piano.android.analytics.a.t
                ?: throw IllegalStateException("Piano Analytics SDK is not initialized! Make sure that you initialize it")
            return analytics.r
        }

        fun sendTestMetadata() {
            // Locale.ENGLISH keeps the digits ASCII, and the UTC zone makes the literal 'Z' suffix
            // accurate.
            val time = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.ENGLISH).apply {
                timeZone = TimeZone.getTimeZone("UTC")
            }.format(Date())
            val properties = setOf(AnalyticsProperty(AnalyticsPropertyName("test_metadata"), time))
            (getTracker().customProperties as CustomPropertiesStore).add(PropertiesEntry(4, properties))
        }

        fun sendEvents(eventType: OnboardingRoute, params: ArrayList<Any>) {
            try {
                val tracker = getTracker()
                val eventName = eventType.category() + "." + eventType.action()
                val properties = LinkedHashSet<Any>()
                // A LinkedHashSet removes duplicate params while keeping their first-seen order.
                properties.addAll(params)
                if (StringUtils.isBlank(eventName)) {
                    throw IllegalStateException("Event name should be filled")
                }
                tracker.sendEvent(AnalyticsEvent(eventName, Collections.unmodifiableSet(properties)))
            } catch (e: Exception) {
                val paramsString = params.joinToString { "$it" }

                Logger3.logException(
                    AppLoggers,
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
