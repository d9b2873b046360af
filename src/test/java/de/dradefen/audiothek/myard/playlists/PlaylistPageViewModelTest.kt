/*
 * Exercises a playlist page view model wired by hand from the app's component. The setup is a
 * seeded playlist pl-1 named Abendrunde with three items, teasers fetched through the executor
 * from BackendClients, and the container's player, download and DAO objects. Each test calls
 * viewModel(), waits with awaitTitles until the page lists the three titles, and then drives the
 * model through onUiEvent or the loader's teaser events. Results are read from the page state or,
 * through awaitStored, from the DAO. Both wait helpers poll, idling Robolectric's main looper
 * between reads so work posted to the main thread can run.
 */
package de.dradefen.audiothek.myard.playlists

import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.test.core.app.ApplicationProvider
import de.dradefen.apps.ui.compound.common.ConsumableMessagesSender
import de.dradefen.audiothek.AudioApplication
import de.dradefen.audiothek.BackendStandInTest
import de.dradefen.audiothek.datalegacy.domain.EpisodeTeaserRepository
import de.dradefen.audiothek.datalegacy.graphql.EpisodeTeaserLoader
import de.dradefen.audiothek.datalegacy.graphql.EpisodeTeaserRemoteDataSource
import de.dradefen.audiothek.functionality.player.data.PlayerImpl
import de.dradefen.audiothek.functionality.user.playlists.data.local.UserPlaylistsLocalDataSourceImpl
import de.dradefen.audiothek.myard.teaserDependencies
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.backend.BackendClients
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import de.dradefen.apps.functionality.media.download.service.MediaDownloadService
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowNetworkCapabilities
import unnamed.AppNavigator
import unnamed.DownloadItem
import unnamed.MediaDownloads
import unnamed.AudioModelDataSource
import unnamed.DeletePlaylistEntriesUseCase
import unnamed.ObserveUserPlaylistUseCase
import unnamed.PlayerFlows
import unnamed.PlaylistPageContentState
import unnamed.PlaylistPageUiEvent
import unnamed.SavePlaylistOrderUseCase
import unnamed.ServiceContainer
import unnamed.SetSelectedAction
import unnamed.UiTeaserTrackingData
import unnamed.UpdatePlaylistUseCase
import unnamed.UserPlaylistDao
import unnamed.UserPlaylistEntity
import unnamed.UserPlaylistItemEntity
import unnamed.UserPlaylistRepositoryImpl

/** A playlist's page lists its entries with the stand-in's episodes, and an entry selected in edit mode is deleted; download all downloads its entries. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = AudioApplication::class)
class PlaylistPageViewModelTest : BackendStandInTest() {
    /**
     * Polls for up to 15 s until the content state's teaser titles equal titles in order. On
     * timeout it returns the current content state, or null when the state is not content, so
     * callers' asserts show what was actually listed.
     */
    private fun PlaylistPageViewModel.awaitTitles(titles: List<String>): PlaylistPageContentState? {
        val deadline = System.currentTimeMillis() + 15_000
        while (System.currentTimeMillis() < deadline) {
            val state = uiState.value as? PlaylistPageContentState
            if (state != null && state.teasers.map { it.title } == titles) return state
            // Under Robolectric the main looper runs queued work only when told to, so state
            // updates posted to it need this idle to happen.
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        return uiState.value as? PlaylistPageContentState
    }

    private val context = ApplicationProvider.getApplicationContext<AudioApplication>()
    /**
     * Every dependency below is taken from this one container.
     */
    private val c = context.generatedComponent() as ServiceContainer
    private val dao = c.userPlaylistDaoProvider.get() as UserPlaylistDao

    /** The page of a playlist of three episodes, built as FactoryProvider's case 17 builds it; the teasers come from the stand-in. */
    private fun viewModel(): PlaylistPageViewModel {
        runBlocking {
            dao.upsert(UserPlaylistEntity("pl-1", "Abendrunde", 0, false))
            // The third argument is each item's index as a Double (ps-crime-1 0.0, ps-crime-2 1.0,
            // ps-science-1 2.0), matching the order the tests expect from the page and from
            // awaitStored.
            dao.upsertItems(listOf("ps-crime-1", "ps-crime-2", "ps-science-1").mapIndexed { i, id -> UserPlaylistItemEntity(id, "pl-1", i.toDouble(), 0) })
        }
        // One repository instance over the component's local data source; the playlist use cases
        // below all share it.
        val playlists = UserPlaylistRepositoryImpl(c.userPlaylistsLocalDataSourceProvider.get() as UserPlaylistsLocalDataSourceImpl)
        val dependencies = teaserDependencies(c)
        val player = c.playerImpl.get() as PlayerImpl
        // Teasers come through a repository built over the BackendClients executor for this
        // context, on Dispatchers.IO, so the titles are the backend's episode titles.
        val episodes = EpisodeTeaserRepository(EpisodeTeaserLoader(EpisodeTeaserRemoteDataSource(BackendClients.apolloExecutor(context))),
            c.audioModelDataSourceProvider.get() as AudioModelDataSource, Dispatchers.IO)
        // The id pl-1 in the SavedStateHandle selects the seeded playlist. The collector launched
        // in viewModelScope gives uiState a subscriber while the tests read its value by polling.
        return PlaylistPageViewModel(AppNavigator(), DeletePlaylistEntriesUseCase(playlists), dao, UpdatePlaylistUseCase(playlists),
            dependencies.playPause, ObserveUserPlaylistUseCase(playlists), dependencies.addToQueue, c.createDownloadAudioUseCase(),
            SavePlaylistOrderUseCase(playlists), PlayerFlows(player), player, episodes,
            c.consumableMessagesSenderProvider.get() as ConsumableMessagesSender, dependencies,
            SavedStateHandle(mapOf("id" to "pl-1")), c.applicationScopeProvider.get() as CoroutineScope,
        ).also { vm -> vm.viewModelScope.launch { vm.uiState.collect {} } }
    }

    /** The ids of the playlist's stored entries once [done] holds for them, the main looper running meanwhile. */
    private fun awaitStored(done: (List<String>) -> Boolean): List<String> {
        // Polls the DAO for up to 10 s; ids keeps the last read, so on timeout the caller gets
        // what was stored rather than an empty list.
        val deadline = System.currentTimeMillis() + 10_000
        var ids = emptyList<String>()
        while (System.currentTimeMillis() < deadline) {
            // first() takes one emission and ends the collection, so each turn of the loop reads
            // the stored items once.
            ids = runBlocking { dao.observeItems("pl-1", Int.MAX_VALUE).first() }.map { it.id }
            if (done(ids)) break
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        return ids
    }

    @Test
    fun thePageListsTheEntriesAndDeletesTheSelectedOne() {
        val viewModel = viewModel()
        // The backend's titles for ps-crime-1, ps-crime-2 and ps-science-1, in stored order.
        val listed = viewModel.awaitTitles(listOf("Die Spur im Schnee", "Das stille Haus", "Wie Sterne entstehen"))
        assertEquals("Abendrunde", listed?.title)

        // Edit mode is entered first. Then ps-crime-2 is marked selected through the loader, and
        // DeleteSelected removes what is selected.
        viewModel.onUiEvent(PlaylistPageUiEvent.EnterEditMode)
        viewModel.loader.onTeaserEvent(SetSelectedAction("ps-crime-2", true, UiTeaserTrackingData.EMPTY))
        viewModel.onUiEvent(PlaylistPageUiEvent.DeleteSelected)

        assertEquals(listOf("Die Spur im Schnee", "Wie Sterne entstehen"),
            viewModel.awaitTitles(listOf("Die Spur im Schnee", "Wie Sterne entstehen"))?.teasers?.map { it.title })
        // The store is checked on its own: awaitStored waits until two rows remain, and those must
        // be the first and third entries in their original order.
        assertEquals(listOf("ps-crime-1", "ps-science-1"), awaitStored { it.size == 2 })
    }

    @Test
    fun anEntryTheSyncRemovesLeavesTheOpenPage() {
        val viewModel = viewModel()
        viewModel.awaitTitles(listOf("Die Spur im Schnee", "Das stille Haus", "Wie Sterne entstehen"))

        // The account's sync writes the items another device left in the playlist, through the playlists' store.
        (c.userPlaylistsLocalDataSourceProvider.get() as UserPlaylistsLocalDataSourceImpl)
            .putAll("pl-1", listOf("ps-crime-1", "ps-science-1").mapIndexed { i, id -> UserPlaylistItemEntity(id, "pl-1", i.toDouble(), 0) })

        assertEquals(listOf("Die Spur im Schnee", "Wie Sterne entstehen"),
            viewModel.awaitTitles(listOf("Die Spur im Schnee", "Wie Sterne entstehen"))?.teasers?.map { it.title })
    }

    @Test
    fun anEntryMovedInEditModeIsStoredInItsPlaceWhenEditModeEnds() {
        val viewModel = viewModel()
        viewModel.awaitTitles(listOf("Die Spur im Schnee", "Das stille Haus", "Wie Sterne entstehen"))

        viewModel.onUiEvent(PlaylistPageUiEvent.EnterEditMode)
        // ps-science-1 ends up where ps-crime-1 stood, as the expected store order ps-science-1,
        // ps-crime-1, ps-crime-2 shows.
        viewModel.onUiEvent(PlaylistPageUiEvent.MoveItem("ps-science-1", "ps-crime-1"))
        viewModel.onUiEvent(PlaylistPageUiEvent.ExitEditMode)

        // Waits on the first id only, since the new order is expected in the store once edit mode
        // ends; all three ids are then compared in order.
        assertEquals(listOf("ps-science-1", "ps-crime-1", "ps-crime-2"), awaitStored { it.first() == "ps-science-1" })
    }

    @Test
    fun downloadAllDownloadsThePlaylistsEntries() {
        val connectivity = context.getSystemService(ConnectivityManager::class.java)!!
        // The active network gets NET_CAPABILITY_VALIDATED before the model is built, so the
        // download path sees a validated connection.
        val capabilities = ShadowNetworkCapabilities.newInstance().also { shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED) }
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
        val viewModel = viewModel()
        viewModel.awaitTitles(listOf("Die Spur im Schnee", "Das stille Haus", "Wie Sterne entstehen"))
        val downloads = c.mediaDownloadsBindingProvider.get() as MediaDownloads

        viewModel.onUiEvent(PlaylistPageUiEvent.DownloadAll)

        // The host's part: it starts the download service the app asked for.
        val deadline = System.currentTimeMillis() + 20_000
        // Robolectric records startService calls instead of running them. The loop waits for the
        // app's request, then the test builds and starts that service itself.
        while (shadowOf(context).peekNextStartedService() == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        // buildService with the recorded intent, then create() and startCommand(flags 0, startId
        // 1), run the service's lifecycle by hand. The same deadline covers both waits, 20 s in
        // all.
        val service = Robolectric.buildService(MediaDownloadService::class.java, shadowOf(context).nextStartedService).create().startCommand(0, 1)
        // Re-reads the completed ids from the downloads flow on each call, so the loop and the
        // final assert each see the current state.
        val completed = { downloads.downloadsFlow.value.filterIsInstance<DownloadItem.Completed>().map { it.id }.toSet() }
        while (completed().size < 3 && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        // The service is destroyed before the assert, so it is shut down whether or not the assert
        // passes.
        service.destroy()
        assertEquals(setOf("ps-crime-1", "ps-crime-2", "ps-science-1"), completed())
    }

    @Test
    fun playAllStartsAtTheFirstEntryWhenNoneOfThePlaylistPlays() {
        val viewModel = viewModel()
        viewModel.awaitTitles(listOf("Die Spur im Schnee", "Das stille Haus", "Wie Sterne entstehen"))
        val player = c.playerImpl.get() as PlayerImpl

        viewModel.onUiEvent(PlaylistPageUiEvent.PlayAll)

        val deadline = System.currentTimeMillis() + 10_000
        // currentItem stays null until the player takes an item; ps-crime-1 is expected because it
        // is the entry at position 0.
        while (player.playerEventFlow.value.currentItem == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertEquals("ps-crime-1", player.playerEventFlow.value.currentItem?.id?.value)
    }
}
