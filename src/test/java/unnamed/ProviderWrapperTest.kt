package unnamed

import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import de.dradefen.apps.functionality.shared.entities.PageIds
import de.dradefen.apps.functionality.shared.page.data.PageRepositoryImpl
import de.dradefen.apps.functionality.tracking.data.implementations.TrackingRepositoryImpl
import de.dradefen.apps.ui.compound.common.ConsumableMessagesSender
import de.dradefen.apps.ui.page.mobile.PageViewModel
import de.dradefen.audiothek.AudioApplication
import de.dradefen.audiothek.data.permanentlivestream.repository.PermanentLivestreamRepositoryImpl
import de.dradefen.audiothek.functionality.groupings.use.cases.TouchGroupingUseCase
import de.dradefen.audiothek.functionality.onboarding.CheckOnboardingEndTrackingUseCase
import de.dradefen.audiothek.functionality.onboarding.GetOnboardingTrackingContextUseCase
import de.dradefen.audiothek.functionality.onboarding.SetOnboardingEventWasTrackedUseCase
import de.dradefen.audiothek.functionality.onboarding.ShouldTrackOnboardingEventUseCase
import de.dradefen.audiothek.functionality.onboarding.UpdateOnboardingTrackingContextUseCase
import de.dradefen.audiothek.functionality.onboarding.data.OnboardingRepositoryImpl
import de.dradefen.audiothek.functionality.player.data.PlayerImpl
import de.dradefen.audiothek.functionality.player.useCases.SeekToJumpMarkUseCase
import de.dradefen.audiothek.functionality.publisher.user.preferences.data.PublisherUserPreferencesRepository
import de.dradefen.audiothek.functionality.publisher.user.preferences.use.cases.GetPublisherStateUseCase
import de.dradefen.audiothek.functionality.publisher.user.preferences.use.cases.SubscribeToPublisherPushChannelUseCase
import de.dradefen.audiothek.functionality.pushnotifications.data.PushNotificationRepositoryImpl
import de.dradefen.audiothek.functionality.shared.firebase.remote.config.datasource.abstractions.SoundsFirebaseRemoteConfigDataSource
import de.dradefen.audiothek.functionality.tooltips.ShouldShowMoreActionsTooltipUseCase
import de.dradefen.audiothek.functionality.tooltips.ShouldShowNotificationTooltipUseCase
import de.dradefen.audiothek.functionality.tooltips.data.TooltipsRepositoryImpl
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.backend.BackendServer

/**
 * The start page through the page view model's assisted factory: the application's component builds every
 * collaborator, and the screen's arguments name the page; the page and its title come from the playout stand-in.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = AudioApplication::class)
class ProviderWrapperTest {
    companion object {
        // Started before the application, so the component's clients are built on the stand-in's address.
        private lateinit var backend: BackendServer

        @BeforeClass @JvmStatic
        fun start() {
            backend = BackendServer().start().useAsAppBackend()
        }

        @AfterClass @JvmStatic
        fun stop() = backend.stop()
    }

    private fun <T> awaitOnMain(block: suspend () -> T): T {
        val result = CoroutineScope(Dispatchers.IO).async { withTimeout(30_000) { block() } }
        while (!result.isCompleted) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        return runBlocking { result.await() }
    }

    // Built as ProviderWrapper.create builds it (it stays out of the build with FactoryProvider); the feature's two
    // use cases as UseCaseProvider's createPublisherPreferencesUseCase and createGroupingsUseCase build them.
    private fun create(component: ServiceContainer, pageArguments: PageArguments): PageViewModel {
        val pages = component.pageRepositoryProvider.get() as PageRepositoryImpl
        val publishers = component.publisherUserPreferencesRepositoryProvider.get() as PublisherUserPreferencesRepository
        val push = component.pushNotificationRepositoryProvider.get() as PushNotificationRepositoryImpl
        val onboarding = component.onboardingRepositoryProvider.get() as OnboardingRepositoryImpl
        val tooltips = component.tooltipsRepositoryProvider.get() as TooltipsRepositoryImpl
        val tracking = component.trackingRepository.get() as TrackingRepositoryImpl
        val player = component.playerImpl.get() as PlayerImpl
        val livestreams = component.permanentLivestreamRepositoryProvider.get() as PermanentLivestreamRepositoryImpl
        val flags = component.remoteConfigProvider.get() as SoundsFirebaseRemoteConfigDataSource
        return PageViewModel(
            pageArguments, component.appNavigatorProvider.get() as AppNavigator,
            PageRepositoryTitle(pages, pageArguments.pageId), player, GetPublisherStateUseCase(push, publishers),
            SeekToJumpMarkUseCase(player, livestreams), livestreams, pages, SubscribeToPublisherPushChannelUseCase(push, publishers),
            RepositoryHolder(pages), tracking, component.consumableMessagesSenderProvider.get() as ConsumableMessagesSender,
            FavoritePublisherIdsUseCase(publishers), livestreams, flags, RepositoryHolder(push),
            ShouldShowNotificationTooltipUseCase(tooltips, publishers), ShouldShowMoreActionsTooltipUseCase(tooltips, publishers),
            flags, ShouldTrackOnboardingEventUseCase(onboarding), SetOnboardingEventWasTrackedUseCase(onboarding),
            CheckOnboardingEndTrackingUseCase(onboarding, tracking), GetOnboardingTrackingContextUseCase(onboarding),
            UpdateOnboardingTrackingContextUseCase(onboarding), component.applicationScopeProvider.get() as CoroutineScope,
            tracking, TouchGroupingUseCase(component.groupingsProvider.get() as GroupingsProvider, component.ioDispatcherProvider.get() as CoroutineDispatcher),
        )
    }

    @Test
    fun theComponentBuildsTheStartPageWithItsSectionsAndTitle() {
        val app = ApplicationProvider.getApplicationContext<AudioApplication>()
        val viewModel = create(app.generatedComponent() as ServiceContainer, PageArguments(PageIds.HOME.id))

        val state = awaitOnMain { viewModel.uiState.first { ((it as? List<*>)?.first() as? DataState)?.data is ListPage } } as List<*>
        val page = (state.first() as DataState).data as ListPage

        assertEquals(listOf("Zuletzt gehört", "Neue Folgen", "Sendungen", null), page.widgets.map { it.title })
        assertEquals("Entdecken", awaitOnMain { viewModel.pageTitle.first { it != null } })
    }
}
