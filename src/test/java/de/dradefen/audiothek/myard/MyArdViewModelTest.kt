/*
 * Builds MyArdViewModel from the running AudioApplication's ServiceContainer, with teasers loaded
 * through BackendClients, and checks the ProfileUiState it settles into. Before building it, the
 * test writes one play history item and two groupings: one with a fixed past lastSeen and one seen
 * now. It collects uiState in viewModelScope, then runs the main looper until the state has two
 * sections and a nav item with a badge, or until 15 s pass. The assertions then cover the
 * signed-out greeting and login offer, the last played row, the livestream row and a podcasts
 * badge of "1".
 */
package de.dradefen.audiothek.myard

import android.os.Looper
import androidx.lifecycle.viewModelScope
import androidx.test.core.app.ApplicationProvider
import de.dradefen.apps.functionality.shared.teaser.data.source.TeaserRemoteDataSource
import de.dradefen.audiothek.AudioApplication
import de.dradefen.audiothek.BackendStandInTest
import de.dradefen.audiothek.R
import de.dradefen.audiothek.datalegacy.layer.programSet.ProgramSetsGateway
import de.dradefen.audiothek.functionality.groupings.data.local.GroupingsLocalDataSourceImpl
import de.dradefen.audiothek.functionality.playhistory.data.PlayHistoryRepositoryImpl
import de.dradefen.audiothek.functionality.playhistory.data.local.PlayHistoryLocalDataSourceImpl
import de.dradefen.audiothek.domain.repositories.PermanentLivestreamRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.backend.BackendClients
import unnamed.AccountProfileImageSource
import unnamed.AccountStatus
import unnamed.AddFavoritePublisherTeaser
import unnamed.CarouselSection
import unnamed.GroupingEntity
import unnamed.LivestreamRepository
import unnamed.MyArdContentStore
import unnamed.PageStateHolder
import unnamed.PlayHistoryItem
import unnamed.PlaylistTeaserLike
import unnamed.PodcastsTarget
import unnamed.ProfileUiState
import unnamed.ServiceContainer
import unnamed.UseCaseProvider
import androidx.lifecycle.SavedStateHandle
import unnamed.TeaserDependencies
import unnamed.TeaserSwiperSection
import unnamed.WelcomeStringProvider

/** The teaser dependencies as the view-model component builds them (UseCaseProvider.createPlayerUseCases()). */
internal fun teaserDependencies(c: ServiceContainer): TeaserDependencies =
    UseCaseProvider(c, null, SavedStateHandle()).createPlayerUseCases()

/** The My area greets, links the user's lists and shows the rows of teasers, all from the stand-in and the app's database. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = AudioApplication::class)
class MyArdViewModelTest : BackendStandInTest() {
    @Test
    fun theMyAreaShowsTheLastPlayedEpisodesAndCountsTheShowsWithNewEpisodes() {
        val app = ApplicationProvider.getApplicationContext<AudioApplication>()
        // Every dependency below comes from this component's providers, cast to the concrete type
        // each constructor needs.
        val c = app.generatedComponent() as ServiceContainer
        (c.playHistoryLocalDataSourceProvider.get() as PlayHistoryLocalDataSourceImpl)
            .upsert(PlayHistoryItem(60, System.currentTimeMillis(), false, "ps-crime-2"))
        // Morgenklang added an episode (on 3 February 2025) since it was last seen; Nachtkrimi did not.
        val groupings = c.groupingsLocalDataSourceProvider.get() as GroupingsLocalDataSourceImpl
        // Its lastSeen lies before the current time used for ps-crime on the next line. Only this
        // grouping can count as having new episodes, which gives the "1" badge asserted at the
        // end.
        groupings.upsertGrouping(GroupingEntity(0, 1_735_689_600_000, "ps-morning"))
        groupings.upsertGrouping(GroupingEntity(0, System.currentTimeMillis(), "ps-crime"))

        // Built as FactoryProvider's case 12 builds it; the loads reach the stand-in.
        val teasers = TeaserRemoteDataSource(BackendClients.playoutApi(), Dispatchers.IO)
        // Any cast here throws at once if the component provides a different type.
        val viewModel = MyArdViewModel(teaserDependencies(c), c.accountStatusProvider.get() as AccountStatus,
            AccountProfileImageSource(c.accountManagerProvider.get()), UiStateBuilderKt(),
            LivestreamRepository(c.playHistoryRepositoryProvider.get() as PlayHistoryRepositoryImpl),
            PageStateHolder(c.permanentLivestreamRepositoryProvider.get() as PermanentLivestreamRepository),
            MyArdContentStore(groupings, ProgramSetsGateway(BackendClients.apolloExecutor(app))), teasers, app, WelcomeStringProvider(app))
        // Keeps a collector on uiState in viewModelScope while the loop below reads its value.
        viewModel.viewModelScope.launch { viewModel.uiState.collect {} }

        val deadline = System.currentTimeMillis() + 15_000
        // A state is ready once it is a ProfileUiState with exactly two sections and at least one
        // nav item that has a badge.
        fun ready(state: Any?) = state is ProfileUiState && state.sections.size == 2 && state.navItems.any { it.badge != null }
        // Runs the main looper every 10 ms. The deadline only ends the loop; if it is reached, the
        // cast or the assertions below fail.
        while (!ready(viewModel.uiState.value) && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        // Throws ClassCastException if the state never became a ProfileUiState.
        val state = viewModel.uiState.value as ProfileUiState

        // Signed out: no name after the greeting, and the login is offered.
        assertTrue(state.welcomeMessage.endsWith("!") && !state.welcomeMessage.contains(" !"))
        assertTrue(state.showLogin)
        // Destructuring relies on the readiness check: last played comes first and livestreams
        // second.
        val (lastPlayed, livestreams) = state.sections
        assertEquals(app.getString(R.string.last_played_title), lastPlayed.title)
        // Only the one play history item written above appears, identified by its id.
        assertEquals(listOf("ps-crime-2"), (lastPlayed as TeaserSwiperSection).items.map { (it as PlaylistTeaserLike).id })
        // No livestream is liked: the row offers to add a favourite publisher only.
        assertEquals(listOf(AddFavoritePublisherTeaser.INSTANCE), (livestreams as CarouselSection).items)
        // single() fails unless exactly one nav item targets PodcastsTarget.
        assertEquals("1", state.navItems.single { it.target == PodcastsTarget }.badge)
    }
}
