/*
 * Builds a TrackingRepositoryImpl with the Piano data source, hands it events and checks what the
 * Piano SDK records in sentEvents, contextProperties and userStorage. Work is launched on the
 * repository's scope, so settle joins the coroutines a block launched. Piano is read by polling,
 * every 20 ms for up to ten seconds, since the SDK is set up and fed asynchronously. The account
 * manager is a field shared by all repositories built in a test, which lets the sign-in test
 * change the login state that the repository reads.
 */
package de.dradefen.apps.functionality.tracking.data.implementations

import android.content.Context
import android.net.Uri
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import de.dradefen.apps.functionality.settings.data.SettingsPreferences
import de.dradefen.apps.functionality.shared.buildinfo.entities.ClientType
import de.dradefen.apps.functionality.tracking.data.data.store.TrackingDataStoreDataSourceImpl
import de.dradefen.apps.functionality.tracking.data.piano.PianoDataSourceImpl
import de.dradefen.apps.functionality.tracking.data.piano.store.PianoDataStoreImpl
import de.dradefen.audiothek.account.testAccountManager
import de.dradefen.audiothek.framework.database.AudiothekDatabase
import io.piano.android.analytics.PianoAnalytics
import io.piano.android.analytics.model.Event
import io.piano.android.analytics.model.User
import java.util.concurrent.Executors
import javax.inject.Provider
import kotlin.time.Clock
import kotlin.time.Duration.Companion.days
import kotlin.time.ExperimentalTime
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.job
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeoutOrNull
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.AppBuildConfig
import unnamed.BffWidgetTrackingEvent
import unnamed.BuildInfo
import unnamed.CampaignAttribution
import unnamed.DeepLinkEvent
import unnamed.PageArguments
import unnamed.PageTrackingContext
import unnamed.PageViewTracker
import unnamed.PropertyReader
import unnamed.Session
import unnamed.SignedInState
import unnamed.SignedOutState
import unnamed.TrackedLicenses
import unnamed.TrackingEvent
import unnamed.TrackingPreferences
import unnamed.UserProfile
import unnamed.WidgetTrackingContext

/** Events handed to the tracking repository, as the app hands them, reach Piano only while tracking is on. */
@RunWith(RobolectricTestRunner::class)
class TrackingRepositoryImplTest {
    private val context: Context = ApplicationProvider.getApplicationContext()
    /**
     * Backed by its own in-memory database and by the auth_preferences shared preferences.
     */
    private val accountManager = testAccountManager(context,
        Room.inMemoryDatabaseBuilder(context, AudiothekDatabase::class.java).build(), Session(context.getSharedPreferences("auth_preferences", 0)))

    // Built as the component builds it (slots 89 to 93), the login state read from the account manager.
    private fun repository(): TrackingRepositoryImpl {
        val io = Dispatchers.IO
        val appInfo = AppBuildConfig(BuildInfo(ClientType.AS_MOBILE))
        // The Piano source and the repository each read their own property through PropertyReader,
        // one from the settings preferences and one from the account manager.
        val piano = PianoDataSourceImpl(context, io, PianoDataStoreImpl(context, io), appInfo,
            PropertyReader(SettingsPreferences(context, Provider { Unit }), 11))
        return TrackingRepositoryImpl(context, io, piano, TrackingDataStoreDataSourceImpl(context, io),
            PropertyReader(accountManager, 17), appInfo, TrackingPreferences(context, io))
    }

    // Runs the calls and waits for the blocks they launched (the shared tracking flag's collector and the init job,
    // which goes on handing Piano the login states, run on and are left alone).
    private fun TrackingRepositoryImpl.settle(calls: TrackingRepositoryImpl.() -> Unit) {
        // Snapshots the scope's child jobs before the calls. If a is running and the calls launch
        // b and the init job, only b is joined.
        val running = scope.coroutineContext.job.children.toSet()
        calls()
        // Joining the init job would block forever, so it is taken out of the set along with the
        // jobs already running.
        runBlocking { (scope.coroutineContext.job.children.toSet() - running - setOfNotNull(initJob)).forEach { it.join() } }
    }

    // The SDK once the init job has set it up.
    private fun piano(): PianoAnalytics {
        val until = System.currentTimeMillis() + 10_000
        while (true) {
            // getInstance throws until the SDK is set up; runCatching swallows that and the loop
            // retries. The return inside the lambda leaves piano() itself.
            runCatching { return PianoAnalytics.getInstance() }
            // After ten seconds without a set-up SDK, check throws IllegalStateException with this
            // message.
            check(System.currentTimeMillis() < until) { "Piano not set up" }
            Thread.sleep(20)
        }
    }

    private fun awaitEvent(match: (Event) -> Boolean): Event {
        val until = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < until) {
            // Matches by properties, not by event name, so tests check the name after the event is
            // found.
            piano().sentEvents.firstOrNull(match)?.let { return it }
            Thread.sleep(20)
        }
        // On timeout, the message lists every event sent, which shows what did arrive instead.
        throw AssertionError("no such event in ${piano().sentEvents}")
    }

    /**
     * Null both when the property is missing and when its value is null; tests that must tell
     * these apart check the properties directly.
     */
    private fun Event.value(name: String) = properties.firstOrNull { it.name.key == name }?.value

    @Test
    fun onboardingEventReachesPianoWithTheCampaignOfTheOpeningLink() {
        val repository = repository()
        repository.settle {
            initTrackingSdks()
            track(DeepLinkEvent("https://link.example/show/1?at_src_medium=newsletter&at_src_campaign=winter"))
        }
        // settle does not wait on the init job, so the link's campaign may not be in Piano's
        // context properties yet; waiting for winter ensures the next event is sent after it is
        // applied.
        val until = System.currentTimeMillis() + 10_000
        while (piano().contextProperties.none { c -> c.properties.any { it.value == "winter" } }) {
            check(System.currentTimeMillis() < until) { "campaign not applied" }
            Thread.sleep(20)
        }

        // onboarding_date is given a null value; the last assertion expects it to be left out of
        // the event entirely.
        repository.track(TrackingEvent(mapOf("onboarding_publisher" to "p1", "onboarding_date" to null)))

        val event = awaitEvent { it.value("onboarding_publisher") == "p1" }
        assertEquals("onboarding.other", event.name)
        // src_medium and src_campaign carry the link's at_src_medium and at_src_campaign values,
        // and src_force is added as true.
        assertEquals("newsletter", event.value("src_medium"))
        assertEquals("winter", event.value("src_campaign"))
        assertEquals(true, event.value("src_force"))
        assertTrue(event.properties.none { it.name.key == "onboarding_date" })
    }

    @Test
    fun nothingIsTrackedWhileTheUserHasTurnedTrackingOff() {
        val repository = repository()
        repository.settle {
            initTrackingSdks()
            setTrackingEnabled(false)
        }

        // Each call runs in its own settle, so whatever setTrackingEnabled(false) launched has
        // finished before the event is tracked, and the event's own work has finished before
        // tracking is turned back on.
        repository.settle { track(TrackingEvent(mapOf("onboarding_publisher" to "off"))) }
        repository.settle { setTrackingEnabled(true) }
        // This call is not settled; awaitEvent waits for its event instead.
        repository.track(TrackingEvent(mapOf("onboarding_publisher" to "on")))

        awaitEvent { it.value("onboarding_publisher") == "on" }
        // Checked only after the on event arrived, by which point the off event, sent earlier,
        // would have been recorded too.
        assertTrue(piano().sentEvents.none { it.value("onboarding_publisher") == "off" })
    }

    @Test
    fun aPageViewReachesPianoAsThePagesImpression() {
        val repository = repository()
        repository.settle { initTrackingSdks() }
        // As a page's view model counts its view (PageViewModel, through TeaserDependencies).
        val pageViews: PageViewTracker = repository
        repository.settle { runBlocking { pageViews.track(PageArguments("page-7")) } }

        val event = awaitEvent { it.value("page_id") == "page-7" }
        assertEquals("page.display", event.name)
    }

    @Test
    fun openingTheLicencesPageSendsItsPageDisplay() {
        val repository = repository()
        repository.settle { initTrackingSdks() }
        // As the settings screen reports a tap on the licences entry (LicensesFromTrackerClicked).
        repository.track(TrackedLicenses)

        val event = awaitEvent { it.value("page_id") == "license" }
        assertEquals(listOf("page.display", "License"), listOf(event.name, event.value("page_title")))
    }

    @Test
    fun aTeasersInteractionReachesPianoWithItsPagesWidgetsAndOwnValuesAndItsPlace() {
        val repository = repository()
        repository.settle { initTrackingSdks() }
        // As TeaserInteractorImpl.track hands a tapped teaser on: the second teaser of the page's third widget.
        repository.track(BffWidgetTrackingEvent(mapOf("teaser_id" to "t-2", "widget_id" to "w-own"),
            WidgetTrackingContext(mapOf("widget_id" to "w-3", "page_id" to "p-widget")), PageTrackingContext(mapOf("page_id" to "p-1")), 2, 1))

        val event = awaitEvent { it.value("teaser_id") == "t-2" }
        assertEquals("click.action", event.name)
        assertEquals(listOf("p-widget", "w-own", 3, 2),
            listOf(event.value("page_id"), event.value("widget_id"), event.value("widget_position"), event.value("teaser_position")))
    }

    @Test
    fun theSignedInAccountIsPianosUserUntilItSignsOut() {
        // Signed in at the start, as AccountManager.init restores the stored login.
        accountManager.loginStateFlow.value = SignedInState(UserProfile("user-1", "", "Anna", true, null, null, "token", null, false))
        repository().initTrackingSdks()
        // There is no settle here; the test polls Piano's current user until it has this id.
        awaitUser { it?.id == "user-1" }

        // Changing the shared flow after set-up must clear Piano's user, which shows the login
        // state is followed past the first value.
        accountManager.loginStateFlow.value = SignedOutState
        awaitUser { it == null }
    }

    @OptIn(ExperimentalTime::class)
    @Test
    fun aLinkOpenedBeforePianoIsSetUpKeepsItsCampaignOverAnExpiredStoredOne() {
        val store = PianoDataStoreImpl(context, Dispatchers.IO)
        // The stored campaign is dated eight days before now; the test expects the link's campaign
        // to replace it.
        runBlocking { store.storePianoCampaign(CampaignAttribution(Clock.System.now() - 8.days, "mail", "autumn", null, null, null, null)) }
        // The data source on one thread, so the link queued before init runs when init lets it.
        Executors.newSingleThreadExecutor().asCoroutineDispatcher().use { single ->
            val piano = PianoDataSourceImpl(context, single, store, AppBuildConfig(BuildInfo(ClientType.AS_MOBILE)),
                PropertyReader(SettingsPreferences(context, Provider { Unit }), 11))
            // The link is tracked before init has run.
            piano.trackDeepLink(Uri.parse("https://link.example/show/1?at_src_medium=push&at_src_campaign=spring"))
            // init runs on the data source's own thread, and the test thread blocks until it
            // returns.
            runBlocking(single) { piano.init() }

            val stored = runBlocking {
                // Polls the store every 20 ms until its campaign reads spring. withTimeoutOrNull
                // gives null after ten seconds instead of throwing, so the read below and its
                // assertion report whatever is stored by then.
                withTimeoutOrNull(10_000) { while (store.getPianoCampaign().first()?.srcCampaign != "spring") delay(20) }
                store.getPianoCampaign().first()
            }
            assertEquals("push", stored?.srcMedium)
            val applied = PianoAnalytics.getInstance().contextProperties.filter { c -> c.properties.any { it.value == "spring" } }
            // Exactly one context-property entry may carry spring, and it must hold exactly these
            // three keys.
            assertEquals(listOf(setOf("src_medium", "src_campaign", "src_force")), applied.map { c -> c.properties.map { it.name.key }.toSet() })
        }
    }

    private fun awaitUser(match: (User?) -> Boolean) {
        val until = System.currentTimeMillis() + 10_000
        // Polls Piano's current user every 20 ms. On timeout, the message names the id Piano holds
        // at that moment.
        while (!match(piano().userStorage.currentUser)) {
            check(System.currentTimeMillis() < until) { "Piano's user is ${piano().userStorage.currentUser?.id}" }
            Thread.sleep(20)
        }
    }
}
