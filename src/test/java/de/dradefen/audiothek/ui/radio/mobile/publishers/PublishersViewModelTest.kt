/*
 * Tests the publishers tab's view model against the backend served by the base test class, without
 * any UI. create builds a PublishersViewModel by hand from the app's ServiceContainer. awaitOnMain
 * runs each suspending wait off the test thread while it drains the main looper, so work the view
 * model posts to the main thread can still finish. Each test builds its own view model and waits
 * for a PublishersLoaded state. It then checks one of four things: the page content, the paged
 * grid teasers, how the grid renders, or the end of edit mode.
 */
package de.dradefen.audiothek.ui.radio.mobile.publishers

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.ui.Modifier
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingSource
import androidx.paging.PagingState
import de.dradefen.audiothek.findRoot
import de.dradefen.audiothek.settleUntil
import de.dradefen.audiothek.texts
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import unnamed.SquareGridTeaserWidget
import unnamed.ThemedComposables
import unnamed.ViewModelStoreKeys
import androidx.test.core.app.ApplicationProvider
import de.dradefen.apps.functionality.shared.entities.PageIds
import de.dradefen.apps.functionality.tracking.data.implementations.TrackingRepositoryImpl
import de.dradefen.apps.ui.compound.common.ConsumableMessagesSender
import de.dradefen.audiothek.AudioApplication
import de.dradefen.audiothek.BackendStandInTest
import de.dradefen.audiothek.data.permanentlivestream.repository.PermanentLivestreamRepositoryImpl
import de.dradefen.audiothek.domain.repositories.PermanentLivestreamRepository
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
import de.dradefen.audiothek.myard.teaserDependencies
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import androidx.paging.PagingDataEvent
import androidx.paging.PagingDataPresenter
import de.dradefen.apps.functionality.shared.widget.data.source.WidgetRemoteDataSource
import unnamed.GroupId
import unnamed.Teaser
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import unnamed.AppNavigator
import unnamed.FavoritePublisherIdsUseCase
import unnamed.GroupingsProvider
import unnamed.ListPage
import unnamed.PageRepository
import unnamed.PageRepositoryTitle
import unnamed.PublishersLoaded
import unnamed.RepositoryHolder
import unnamed.ServiceContainer
import unnamed.SplashManager
import unnamed.SplashStateUseCase
import unnamed.EndEditMode
import unnamed.StartEditMode
import unnamed.UiTeaserTrackingData

/** The publishers tab, built as the view-model factory's case 19 builds it: its page comes from the playout stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = AudioApplication::class)
class PublishersViewModelTest : BackendStandInTest() {
    /**
     * Runs block on an IO coroutine with a 30 s limit. The test thread is Robolectric's main
     * thread, and its looper only moves when idled. The loop keeps idling it so that anything
     * block waits for on Dispatchers.Main gets to run. Without the loop, such a wait would hang
     * until the timeout fails it.
     */
    private fun <T> awaitOnMain(block: suspend () -> T): T {
        val result = CoroutineScope(Dispatchers.IO).async { withTimeout(30_000) { block() } }
        // The loop stops only when the deferred completes, whether by success, by failure or by
        // timeout. The 5 ms sleep leaves the IO thread time to make progress between idles.
        while (!result.isCompleted) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        // The deferred is already complete, so this does not block. await returns the value or
        // rethrows block's exception, including the timeout's.
        return runBlocking { result.await() }
    }

    // The arguments of case 19, with UseCaseProvider's methods (it stays out of the build) written out.
    private fun create(c: ServiceContainer): PublishersViewModel {
        // Each provider's singleton is cast to the concrete type the constructor takes. A wrong
        // cast fails here with a ClassCastException, before any test logic runs.
        val onboarding = c.onboardingRepositoryProvider.get() as OnboardingRepositoryImpl
        val tooltips = c.tooltipsRepositoryProvider.get() as TooltipsRepositoryImpl
        val publishers = c.publisherUserPreferencesRepositoryProvider.get() as PublisherUserPreferencesRepository
        val tracking = c.trackingRepository.get() as TrackingRepositoryImpl
        val flags = c.remoteConfigProvider.get() as SoundsFirebaseRemoteConfigDataSource
        val push = c.pushNotificationRepositoryProvider.get() as PushNotificationRepositoryImpl
        val player = c.playerImpl.get() as PlayerImpl
        val pages = c.pageRepositoryProvider.get() as PageRepository
        val streams = c.permanentLivestreamRepositoryProvider.get() as PermanentLivestreamRepositoryImpl
        // The arguments are positional. Some instances fill more than one slot: streams, flags and
        // a RepositoryHolder over push each appear twice. Any change to the constructor's
        // parameter order must be mirrored here.
        return PublishersViewModel(
            c.appNavigatorProvider.get() as AppNavigator, streams, PageRepositoryTitle(pages, PageIds.PUBLISHERS.id),
            streams, GetPublisherStateUseCase(push, publishers),
            SeekToJumpMarkUseCase(player, c.permanentLivestreamRepositoryProvider.get() as PermanentLivestreamRepository),
            pages, SubscribeToPublisherPushChannelUseCase(push, publishers), RepositoryHolder(push), RepositoryHolder(push),
            TouchGroupingUseCase(c.groupingsProvider.get() as GroupingsProvider, c.ioDispatcherProvider.get() as CoroutineDispatcher),
            teaserDependencies(c), c.consumableMessagesSenderProvider.get() as ConsumableMessagesSender,
            FavoritePublisherIdsUseCase(publishers), publishers,
            ShouldShowNotificationTooltipUseCase(tooltips, publishers), ShouldShowMoreActionsTooltipUseCase(tooltips, publishers),
            flags, ShouldTrackOnboardingEventUseCase(onboarding), SetOnboardingEventWasTrackedUseCase(onboarding),
            CheckOnboardingEndTrackingUseCase(onboarding, tracking), GetOnboardingTrackingContextUseCase(onboarding),
            UpdateOnboardingTrackingContextUseCase(onboarding), tracking, c.applicationScopeProvider.get() as CoroutineScope,
            flags, player, SplashStateUseCase(c.splashManagerProvider.get() as SplashManager),
            c.widgetRemoteDataSourceProvider.get() as WidgetRemoteDataSource,
        )
    }

    @Test
    fun thePublishersTabShowsThePublishersPageWithoutTheFavouritesViews() {
        // The application object is the AudioApplication named in @Config. Its component, seen as
        // a ServiceContainer, hands out the shared singletons that create wires together.
        val app = ApplicationProvider.getApplicationContext<AudioApplication>()
        val viewModel = create(app.generatedComponent() as ServiceContainer)

        // first skips every state before PublishersLoaded, such as loading states. If none arrives
        // within awaitOnMain's 30 s, the test fails.
        val state = awaitOnMain { viewModel.publishersUiState.first { it is PublishersLoaded } } as PublishersLoaded

        // If the page content is not a ListPage, the cast throws and the test fails.
        assertEquals("Sender", (state.pageContent as ListPage).title)
        // The query filter (untitled) over the publishers and their shows.
        assertEquals(listOf(null, "Unsere Sender", "Sendungen der Sender"), state.pageContent.widgets.map { it.title })
        // No favourites filter is on, so neither the empty nor the edit view of the favourites shows.
        assertFalse(state.showEmptyFavorites || state.showEditFavorites || state.isEditMode)
    }

    @Test
    fun thePublishersGridsTeasersComeThroughTheWidgetsPagingSource() {
        val app = ApplicationProvider.getApplicationContext<AudioApplication>()
        val viewModel = create(app.generatedComponent() as ServiceContainer)
        // This waits for the same loaded state as the first test, because the section states only
        // exist on a PublishersLoaded value.
        val state = awaitOnMain { viewModel.publishersUiState.first { it is PublishersLoaded } } as PublishersLoaded

        // The square grid's teasers as a list shows them: the pages that its paging source (WidgetPagingSourceImpl) loads.
        val titles = awaitOnMain {
            // The presenter is used only for its size and snapshot. Its event hook does nothing,
            // since no list is drawn here.
            val presenter = object : PagingDataPresenter<Teaser>() {
                override suspend fun presentPagingDataEvent(event: PagingDataEvent<Teaser>) {}
            }
            // The collection runs on Dispatchers.Main, which advances only because awaitOnMain
            // idles the main looper. collectLatest restarts collectFrom for every new PagingData
            // the section emits.
            val collecting = CoroutineScope(Dispatchers.Main).launch {
                state.sectionUiStates.getValue(GroupId("w-publishers")).collectLatest { presenter.collectFrom(it) }
            }
            // This polls until both teasers are loaded. Nothing bounds the loop except
            // awaitOnMain's 30 s timeout.
            while (presenter.size < 2) delay(10)
            // The collector is cancelled so that it does not outlive the block. The snapshot taken
            // next still holds the loaded items.
            collecting.cancel()
            presenter.snapshot().items.map { it.title }
        }
        assertEquals(listOf("Radio Nord", "Radio S\u00fcd"), titles)
    }

    /** The tab's grid draws its paged teasers through the section renderer, which asks the source for its next page. */
    @Test
    fun thePublishersGridAsksItsPagedSourceForTheNextPage() {
        val app = ApplicationProvider.getApplicationContext<AudioApplication>()
        val viewModel = create(app.generatedComponent() as ServiceContainer)
        val state = awaitOnMain { viewModel.publishersUiState.first { it is PublishersLoaded } } as PublishersLoaded
        // single() throws if the page holds no square grid or more than one.
        val grid = state.pageContent.widgets.filterIsInstance<SquareGridTeaserWidget>().single()
        // The grid's two publishers, one a page: the second comes only when the grid asks for it.
        val teasers = grid.teasers.filterIsInstance<Teaser>()
        // With a page size of 1, the first load yields only teasers[0]. The prefetch distance of 1
        // makes showing that item request key 1. For two teasers, key 0 gives Nord with next key
        // 1, and key 1 gives Süd with next key null, which ends the list. The previous key is
        // always null, so nothing loads backwards, and refresh restarts at key 0.
        val pages = Pager(PagingConfig(pageSize = 1, prefetchDistance = 1, initialLoadSize = 1)) {
            object : PagingSource<Int, Teaser>() {
                override fun getRefreshKey(state: PagingState<Int, Teaser>): Int? = null
                override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Teaser> {
                    val page = params.key ?: 0
                    return LoadResult.Page(listOf(teasers[page]), null, (page + 1).takeIf { it < teasers.size })
                }
            }
        }.flow
        // A plain ComponentActivity is used, so only the rendered tab is on screen and no app
        // navigation interferes.
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            val tab: @Composable () -> Unit = {
                ViewModelStoreKeys.render(state.copy(sectionUiStates = mapOf(GroupId(grid.id) to pages)), {}, { _, _ -> },
                    rememberLazyListState(), Modifier, PaddingValues(), {})
            }
            ThemedComposables.AudiothekTheme(rememberComposableLambda(1, true, tab), currentComposer, 0)
        }
        val root = findRoot(activity.window.decorView)!!
        // Süd exists only in the second page. It appears only if drawing Nord made the grid ask
        // the source for more.
        settleUntil(root) { "Radio S\u00fcd" in texts(root) }
        // This checks both names, so the first page must still be shown once the second arrives.
        assertTrue(texts(root).toString(), listOf("Radio Nord", "Radio S\u00fcd").all { it in texts(root) })
    }

    @Test
    fun aConfirmedEndOfTheEditModeStoresTheFavouritesInTheirNewOrder() {
        val app = ApplicationProvider.getApplicationContext<AudioApplication>()
        val c = app.generatedComponent() as ServiceContainer
        // The favourites are written straight to the local store, before the view model exists.
        val store = (c.publisherUserPreferencesRepositoryProvider.get() as PublisherUserPreferencesRepository).localDataSource
        store.toggleFavorite("p-nord", "s-nord")
        store.toggleFavorite("p-sued", "s-sued")
        // The view model is built only after the store reports both favourites. Its first read
        // then sees the two entries.
        awaitOnMain { store.observePublishers().first { (it as List<*>).size == 2 } }
        val viewModel = create(c)
        // stored is the order the view model loaded, and it is the baseline that gets reversed.
        // For favourites A, B, the new order is B, A.
        val stored = awaitOnMain { viewModel.publishers.first { it.size == 2 } }
        val state = awaitOnMain { viewModel.publishersUiState.first { it is PublishersLoaded } } as PublishersLoaded

        // The edit mode has to start first. The reorder and the confirmed end below are what the
        // test checks.
        state.teaserInteractor.onTeaserEvent(StartEditMode.INSTANCE)
        // Writing the reversed list into the view model's own flow stands for the user's
        // reordering during edit mode.
        viewModel._publishers.value = stored.reversed()
        // This end event carries true. The test expects it to leave edit mode and write the
        // reordered list.
        state.teaserInteractor.onTeaserEvent(EndEditMode(true, UiTeaserTrackingData.EMPTY))

        // The edit mode must already be off right after the event, without waiting.
        assertFalse(viewModel.editMode.value)
        // The stored order is the new one (the store's list waits for it).
        awaitOnMain { FavoritePublisherIdsUseCase(viewModel.userPreferences)().first { it == stored.reversed() } }
    }
}
