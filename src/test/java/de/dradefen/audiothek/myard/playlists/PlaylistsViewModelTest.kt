/*
 * Builds the playlists list view model from one component and its playlist data wrapper, adds a
 * playlist through a UI action, and checks both the stored row and the listed sections. The
 * wrapper's dao is read directly to see what the add wrote. awaitSections waits until the model
 * shows two sections.
 */
package de.dradefen.audiothek.myard.playlists

import androidx.test.core.app.ApplicationProvider
import de.dradefen.audiothek.AudioApplication
import de.dradefen.audiothek.BackendStandInTest
import de.dradefen.audiothek.datalegacy.domain.EpisodeTeaserRepository
import de.dradefen.audiothek.functionality.player.data.PlayerImpl
import de.dradefen.audiothek.myard.awaitSections
import de.dradefen.audiothek.myard.component
import de.dradefen.audiothek.myard.teaserDependencies
import de.dradefen.audiothek.myard.sortOrders
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import unnamed.AppNavigator
import unnamed.DeletePlaylistUseCase
import unnamed.PlaylistDataWrapper
import unnamed.PlaylistStoreUseCase
import unnamed.PlaylistUiAction
import unnamed.UserPlaylistsUseCase

/** A playlist created in the playlists list is stored and listed below the create teaser. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = AudioApplication::class)
class PlaylistsViewModelTest : BackendStandInTest() {
    @Test
    fun aCreatedPlaylistIsListed() {
        val c = component()
        val playlists = c.playlistDataWrapperProvider.get() as PlaylistDataWrapper
        val (getSortOrder, setSortOrder) = c.sortOrders()
        // Built as FactoryProvider's case 18 builds it.
        val viewModel = PlaylistsViewModel(c.appNavigatorProvider.get() as AppNavigator, ApplicationProvider.getApplicationContext(),
            UserPlaylistsUseCase(playlists), PlaylistStoreUseCase(playlists), DeletePlaylistUseCase(playlists),
            PlaylistStoreUseCase(playlists), PlaylistStoreUseCase(playlists), PlaylistStoreUseCase(playlists),
            c.episodeRepositoryProvider.get() as EpisodeTeaserRepository, teaserDependencies(c), c.playerImpl.get() as PlayerImpl,
            c.applicationScopeProvider.get() as CoroutineScope, getSortOrder, setSortOrder)

        // The name is padded with spaces; the stored name Krimis shows it is trimmed before
        // saving.
        viewModel.onUiEvent(PlaylistUiAction.Add("  Krimis "))

        // Two sections are expected: the create teaser's and the new playlist's, which is the last
        // one.
        val sections = viewModel.awaitSections { it.size == 2 }
        // single() throws unless exactly one playlist is stored, so a duplicated add also fails
        // the test.
        val stored = runBlocking { playlists.dao.getAll().first() }.single()
        assertEquals("Krimis", stored.name)
        // The last section's ids must be the stored playlist's id alone.
        assertEquals(listOf(stored.entityId), sections.last().second)
    }
}
