package de.dradefen.apps.ui.page.mobile

import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Looper
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import de.dradefen.apps.functionality.auth.AccountServiceEndpoints.Client
import de.dradefen.apps.functionality.media.download.domain.MediaDownloadsImpl
import de.dradefen.audiothek.AudioApplication
import de.dradefen.audiothek.account.webLoginRedirect
import de.dradefen.audiothek.BackendStandInTest
import de.dradefen.audiothek.MainActivity
import de.dradefen.audiothek.findRoot
import de.dradefen.audiothek.functionality.onboarding.entities.OnboardingTrackingEventType
import de.dradefen.audiothek.functionality.player.data.PlayerImpl
import de.dradefen.audiothek.functionality.pushnotifications.data.PushNotificationRepositoryImpl
import de.dradefen.audiothek.functionality.tooltips.entities.TooltipType
import de.dradefen.audiothek.descriptions
import de.dradefen.audiothek.nodes
import de.dradefen.audiothek.scrollRowTo
import de.dradefen.audiothek.tap
import de.dradefen.audiothek.tapInPopup
import de.dradefen.audiothek.popupRoot
import de.dradefen.audiothek.functionality.groupings.data.local.GroupingsLocalDataSourceImpl
import de.dradefen.audiothek.texts
import de.dradefen.onboarding.data.datastore.OnboardingDataStoreDataSource
import de.dradefen.tooltips.data.store.TooltipsDataStoreDataSourceImpl
import java.time.Duration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNetworkCapabilities
import unnamed.AudioKey
import unnamed.GroupingEntity
import unnamed.PageLoaded
import unnamed.PushChannelId
import unnamed.ServiceContainer

/**
 * The page screens' headers: a publisher's page's header shows its logo and goes back, and its follow button makes the
 * publisher a favourite; a push channel switched on in a publisher's push settings (opened from its page's header)
 * is subscribed at the stand-in's push service, and switching all off there unsubscribes them; the notifications
 * tooltip, then the more-actions tooltip, once closed, is stored as shown; leaving a publisher's page sends the pending onboarding end; the studio
 * feedback button opens the station's chat after the sign-in modal's login; an episode's
 * page's play button plays the episode and reads pause while it plays; its stage shows the summary, date and duration,
 * and links to the show; its queue and download buttons queue and download the episode, whose end is told; its more
 * menu shares the episode's link and follows its show.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = AudioApplication::class)
class PageHeadersTest : BackendStandInTest() {
    private val context = ApplicationProvider.getApplicationContext<AudioApplication>()
    private val component = context.generatedComponent() as ServiceContainer

    /** The app started, Radio Nord's page opened from the radio's list of all stations. */
    private fun openRadioNord(): ViewRootForTest {
        val root = start()
        click(root, "Radio")
        click(root, "Alle Sender")
        await(root) { "Radio Nord" in texts(root) }
        click(root, "Radio Nord")
        return root
    }

    @Test
    fun aPublishersPageHeaderShowsItsLogoAndItsBackLeadsToTheStations() {
        val root = openRadioNord()
        val described = { text: String -> nodes(root).firstOrNull { it.config.getOrNull(SemanticsProperties.ContentDescription) == listOf(text) } }
        // The header, the page's top bar, built from the page's PublisherUiState: the logo, named, over the buttons.
        await(root) { described("Radio Nord") != null && "Benachrichtigungen" in texts(root) }
        described("Zurück")!!.config[SemanticsActions.OnClick].action!!()
        await(root) { "Benachrichtigungen" !in texts(root) && "Radio Nord" in texts(root) }
    }

    @Test
    fun thePublishersFollowButtonMakesItAFavourite() {
        val root = openRadioNord()
        // The header's heart (the last: the livestream's card above it has one too), for the publisher's livestream on its
        // page; once tapped, the favourites hold the publisher.
        val described = { text: String -> nodes(root).lastOrNull { it.config.getOrNull(SemanticsProperties.ContentDescription) == listOf(text) } }
        await(root) { described("Zu Favoriten hinzufügen") != null }
        described("Zu Favoriten hinzufügen")!!.config[SemanticsActions.OnClick].action!!()
        await(root) { described("Aus Favoriten entfernen") != null }
    }

    @Test
    fun aChannelSwitchedOnInThePublishersPushSettingsIsSubscribed() {
        runBlocking { startPush("token-page") }
        val root = openRadioNord()
        await(root) { "Benachrichtigungen" in texts(root) }
        click(root, "Benachrichtigungen")
        // The settings take the sections' place: the show's teaser is gone, its push channel's switch shows.
        await(root) { "Sendungen von Radio Nord" !in texts(root) && "Nachtkrimi" in texts(root) }
        click(root, "Nachtkrimi")

        val push = component.pushNotificationRepositoryProvider.get() as PushNotificationRepositoryImpl
        await(root) {
            PushChannelId("ps-crime") in runBlocking(Dispatchers.IO) { (push.subscriptions.first { it is PageLoaded } as PageLoaded).data as List<*> }
        }
    }

    @Test
    fun switchingAllOffInThePublishersPushSettingsUnsubscribesItsChannels() {
        val push = component.pushNotificationRepositoryProvider.get() as PushNotificationRepositoryImpl
        runBlocking { startPush("token-page-off"); push.subscribeToPushChannels(listOf(PushChannelId("ps-crime"))) }
        val root = openRadioNord()
        await(root) { "Benachrichtigungen" in texts(root) }
        click(root, "Benachrichtigungen")
        await(root) { "Alle ausschalten" in texts(root) }
        click(root, "Alle ausschalten")

        await(root) {
            PushChannelId("ps-crime") !in runBlocking(Dispatchers.IO) { (push.subscriptions.first { it is PageLoaded } as PageLoaded).data as List<*> }
        }
    }

    @Test
    fun theNotificationsAndMoreActionsTooltipsClosedInTurnAreStoredAsShown() {
        // The notifications tooltip's turn comes after the favourites tooltip's, the more-actions tooltip's after it.
        val tooltips = TooltipsDataStoreDataSourceImpl(context, Dispatchers.IO)
        runBlocking { tooltips.setWasTooltipShown(TooltipType.RADIO_SCREEN_FAVORITES, true) }
        val root = openRadioNord()
        val close = { nodes(root).first { it.config.getOrNull(SemanticsProperties.ContentDescription) == listOf("Schließen") }.config[SemanticsActions.OnClick].action!!() }
        await(root) { "Hier kannst du Benachrichtigungen einschalten" in texts(root) }
        assertTrue("Hier findest du weitere Funktionen" !in texts(root))
        close()
        await(root) { "Hier kannst du Benachrichtigungen einschalten" !in texts(root) }
        await(root) { runBlocking { tooltips.wasTooltipShown(TooltipType.RADIO_SCREEN_NOTIFICATIONS).first() } }
        // The more-actions tooltip, pointing at the header's more-actions button.
        await(root) { "Hier findest du weitere Funktionen" in texts(root) }
        close()
        await(root) { "Hier findest du weitere Funktionen" !in texts(root) }
        await(root) { runBlocking { tooltips.wasTooltipShown(TooltipType.RADIO_SCREEN_OTHER_FUNCTIONALITIES).first() } }
    }

    @Test
    fun leavingAPublishersPageSendsThePendingOnboardingEnd() {
        val onboarding = OnboardingDataStoreDataSource(context, Dispatchers.IO)
        runBlocking {
            onboarding.setOnboardingTrackingContext(mapOf("onboarding_publisher" to "Radio Nord"))
            onboarding.setOnboardingEventWasTracked(OnboardingTrackingEventType.WAVE_TOOLTIPS_START)
        }
        val root = openRadioNord()
        await(root) { "Benachrichtigungen" in texts(root) }
        repeat(5) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)) }
        app.get().onBackPressedDispatcher.onBackPressed()

        await(root) { runBlocking { onboarding.wasOnboardingEventTracked(OnboardingTrackingEventType.WAVE_TOOLTIPS_END).first() } }
    }

    @Test
    fun theEpisodePagesPlayButtonPlaysTheEpisodeAndReadsPauseWhileItPlays() {
        val service = bindPlayerService()
        val root = start()
        // The episode's card is the third of its row, past the screen's edge.
        await(root) { "Ein heller Tag" in texts(root) }
        scrollRowTo(root, "Ein heller Tag", "Nebel über dem Fluss")
        click(root, "Nebel über dem Fluss")
        await(root) { "Abspielen" in texts(root) }
        click(root, "Abspielen")

        val player = component.playerImpl.get() as PlayerImpl
        await(root) { player.playerEventFlow.value.currentItem?.id == AudioKey("ps-morning-4") }
        await(root) { "Pausieren" in texts(root) && "Abspielen" !in texts(root) }
        service.destroy()
    }

    @Test
    fun theEpisodePagesStageShowsItsSummaryDateAndDurationAndLinksToItsShow() {
        val root = start()
        await(root) { "Ein heller Tag" in texts(root) }
        scrollRowTo(root, "Ein heller Tag", "Nebel über dem Fluss")
        click(root, "Nebel über dem Fluss")
        await(root) { "Nebel über dem Fluss – eine Folge von Morgenklang." in texts(root) }
        assertTrue(texts(root).toString(), "27.01.2025 · 5 Min." in texts(root))
        // Its bookmark puts the episode on the watchlist: the bookmark then reads so.
        nodes(root).first { "Folgen" in descriptions(it) && SemanticsActions.OnClick in it.config }.config[SemanticsActions.OnClick].action!!()
        await(root) { nodes(root).any { "Gefolgt" in descriptions(it) } }
        // The show's title links to the show's page, which shows the show's description.
        click(root, "Morgenklang")
        await(root) { "Musik und Gespräche für den Morgen." in texts(root) }
    }

    @Test
    fun theEpisodePagesQueueAndDownloadButtonsQueueAndDownloadTheEpisode() {
        val root = start()
        await(root) { "Ein heller Tag" in texts(root) }
        scrollRowTo(root, "Ein heller Tag", "Nebel über dem Fluss")
        click(root, "Nebel über dem Fluss")
        await(root) { nodes(root).any { "Herunterladen" in descriptions(it) } }
        val button = { label: String -> nodes(root).first { label in descriptions(it) }.config[SemanticsActions.OnClick].action!!() }
        button("Zur Warteschlange hinzufügen")
        val player = component.playerImpl.get() as PlayerImpl
        await(root) { player.playerEventFlow.value.queue.any { it.id == AudioKey("ps-morning-4") } }

        // The download service's resume is the host's part; the network is validated as a device's is.
        val connectivity = context.getSystemService(ConnectivityManager::class.java)!!
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork,
            ShadowNetworkCapabilities.newInstance().also { shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED) })
        val downloads = component.mediaDownloadsBindingProvider.get() as MediaDownloadsImpl
        button("Herunterladen")
        await(root) {
            if (downloads.manager.currentDownloads.isNotEmpty()) downloads.manager.resumeDownloads()
            nodes(root).any { "Download löschen" in descriptions(it) }
        }
        // The download's end is told.
        await(root) { "Download abgeschlossen." in texts(root) }
    }

    @Test
    fun theEpisodePagesMoreMenuSharesTheEpisodesLinkAndFollowsItsShow() {
        val root = start()
        await(root) { "Ein heller Tag" in texts(root) }
        scrollRowTo(root, "Ein heller Tag", "Nebel über dem Fluss")
        click(root, "Nebel über dem Fluss")
        await(root) { nodes(root).any { "Mehr" in descriptions(it) } }
        val more = { nodes(root).first { "Mehr" in descriptions(it) }.config[SemanticsActions.OnClick].action!!(); Unit }
        tapInPopup(app.get().window.decorView, "Teilen", more)
        val send = shadowOf(context).nextStartedActivity.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).orEmpty(), send.getStringExtra(Intent.EXTRA_TEXT).orEmpty().endsWith("/pages/ps-morning-4"))
        // Follow opens the show's settings, which follow it; their sheet animates, so frames come as the clock steps.
        ShadowChoreographer.setPaused(true)
        more()
        val popup = { popupRoot(app.get().window.decorView)?.takeIf { "Folgen" in texts(it) } }
        await(root) { popup() != null }
        tap(popup()!!, "Folgen")
        val groupings = component.groupingsLocalDataSourceProvider.get() as GroupingsLocalDataSourceImpl
        await(root) { runBlocking { (groupings.getAll() as Flow<List<GroupingEntity>>).first() }.any { it.id == "ps-morning" } }
    }

    @Test
    fun theStudioFeedbackButtonOpensTheChatAfterTheSignIn() {
        FirebaseRemoteConfig.setRemoteValues(mapOf("studiofeedback_enabled" to "true", "firestore_blocked_version_codes" to ""))
        val root = openRadioNord()
        val button = { nodes(root).firstOrNull { it.config.getOrNull(SemanticsProperties.ContentDescription) == listOf("Studiofeedback") } }
        await(root) { button() != null }
        button()!!.config[SemanticsActions.OnClick].action!!()
        // Signed out: the sign-in modal, whose continue opens the login; the login's redirect signs in.
        val modal = { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView?.let(::findRoot) }
        await(root) { modal()?.let { "Weiter" in texts(it) } == true }
        click(modal()!!, "Weiter")
        app.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse(webLoginRedirect(backend.baseUrl, "user-7", "Jana",
            Client.forPackageName(app.get().packageName).redirectUri))))

        await(root) { "Moin aus dem Studio! Was möchtet ihr hören?" in texts(root) }
    }

    private fun start(): ViewRootForTest {
        app = Robolectric.buildActivity(MainActivity::class.java).setup()
        return findRoot(app.get().window.decorView)!!
    }

    /** Runs frames until [done], 20 s at most; the remeasure that brings list items in is run as a test host runs it. */
    private fun await(root: ViewRootForTest, done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 20_000
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            root.measureAndLayoutForTest()
            Thread.sleep(10)
        }
        assertTrue(texts(root).toString(), done())
    }

    private fun click(root: ViewRootForTest, text: String) {
        tap(root, text)
        repeat(5) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)) }
    }
}
