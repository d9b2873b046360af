/*
 * Backs the playlist page. The playlist id comes from the navigation route and drives everything
 * else: entries are observed through PlaylistEditStateHolder, and the playlist row through a Room
 * query flow. Teasers for the entries are fetched into a TeaserCache whenever the set of entries
 * changes. uiState combines the title, the edit state, the refresh state and a derived play button
 * state. onUiEvent changes the edit state directly, while saving the order and deleting entries
 * are launched in the injected scope rather than in viewModelScope.
 */
package de.dradefen.audiothek.myard.playlists

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.toRoute
import androidx.room.coroutines.createFlow
import de.dradefen.apps.ui.compound.common.loading.refresh.RefreshableImpl
import de.dradefen.apps.ui.compound.common.loading.refresh.refreshable
import de.dradefen.apps.ui.page.mobile.interactor.TeaserInteractorImpl
import de.dradefen.audiothek.common.ui.R
import de.dradefen.audiothek.datalegacy.domain.EpisodeTeaserRepository
import de.dradefen.audiothek.datalegacy.model.AudioModel
import de.dradefen.audiothek.domain.usecases.download.DownloadAudioUseCase
import de.dradefen.audiothek.functionality.player.data.PlayerImpl
import de.dradefen.audiothek.functionality.player.useCases.AddToQueueUseCase
import de.dradefen.audiothek.functionality.player.useCases.PlayPausePlaybackUseCase
import de.dradefen.audiothek.functionality.user.playlists.data.local.PlaylistMappingFlow
import de.dradefen.audiothek.views.widgets.PlayButtonState
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.WhileSubscribed
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import de.dradefen.apps.utils.loading.LoadingState
import unnamed.PlaybackPlaying
import unnamed.AudioKey
import unnamed.PlaylistPageUiEvent.AddAllToQueue
import unnamed.PlaylistPageUiEvent.AddShortcut
import kotlinx.coroutines.CoroutineScope
import de.dradefen.apps.ui.compound.common.ConsumableMessagesSender
import unnamed.DeletePlaylistEntriesUseCase
import unnamed.PlaylistPageUiEvent.DeleteSelected
import unnamed.PlaylistPageUiEvent.DownloadAll
import unnamed.IconResource
import unnamed.EditPlaylistState
import unnamed.PlaylistPageUiEvent.EnterEditMode
import unnamed.PlaylistPageUiEvent.ExitEditMode
import unnamed.TextById
import unnamed.PlaylistPageUiEvent.MoveItem
import unnamed.PlaylistPageUiEvent.NavigateBack
import unnamed.AppNavigator
import unnamed.ObserveUserPlaylistUseCase
import unnamed.PlaylistPageUiEvent.PlayAll
import unnamed.PlayerFlows
import unnamed.UserPlaylistDao
import unnamed.UserPlaylistDao_Impl
import unnamed.PlaylistLinks
import unnamed.PlaylistPageContentState
import unnamed.PlaylistPageLoadingState
import unnamed.PlaylistPageUiEvent
import unnamed.PlaylistRoute
import unnamed.PlaylistPageUiEvent.Refresh
import unnamed.SavePlaylistOrderUseCase
import unnamed.SetSelectedAction
import unnamed.ShortcutItem
import unnamed.TeaserCache
import unnamed.TeaserDependencies
import unnamed.UpdatePlaylistUseCase
import unnamed.UserPlaylist
import unnamed.UserPlaylistQuery
import unnamed.UserPlaylistRepositoryImpl
import unnamed.ViewPlaylistState

class PlaylistPageViewModel(
    val navigator: AppNavigator,
    val deletePlaylistEntries: DeletePlaylistEntriesUseCase,
    playlistEntryDao: UserPlaylistDao,
    val updatePlaylist: UpdatePlaylistUseCase,
    val playerUseCase: PlayPausePlaybackUseCase,
    observeUserPlaylist: ObserveUserPlaylistUseCase,
    val queueUseCase: AddToQueueUseCase,
    val downloadUseCase: DownloadAudioUseCase,
    val savePlaylistOrder: SavePlaylistOrderUseCase,
    playerFlows: PlayerFlows,
    val player: PlayerImpl,
    episodeTeaserRepository: EpisodeTeaserRepository,
    val messageSender: ConsumableMessagesSender,
    teaserInteractorDependencies: TeaserDependencies,
    savedStateHandle: SavedStateHandle,
    val scope: CoroutineScope,
) : ViewModel() {
    /**
     * Read once from the typed route; every query, save, deletion, shortcut and playback call
     * below uses this id.
     */
    val playlistId: String = savedStateHandle.toRoute<PlaylistRoute>().id

    /**
     * The save callback launches in the injected scope rather than viewModelScope.
     */
    val playlistState: PlaylistEditStateHolder = PlaylistEditStateHolder(
        IdMapFlow(playlistEntryDao.observeItems(playlistId, Int.MAX_VALUE)),
        viewModelScope,
        // A changed order is stored when edit mode is left.
        { order: List<AudioKey> -> scope.launch { savePlaylistOrder(playlistId, order) } },
    )

    // In edit mode the teasers select and unselect entries.
    val loader: TeaserInteractorImpl = TeaserInteractorImpl(
        viewModelScope, teaserInteractorDependencies, null, null, null, null, null, null, null,
        { event: SetSelectedAction -> selectEntry(AudioKey(event.itemId), event.selected) },
        null, null,
    )

    // Observes the playlist row in the database.
    val userPlaylist: StateFlow<UserPlaylist?> = run {
        // These casts require exactly these concrete repository and DAO types to be injected.
        val repository = observeUserPlaylist.repository as UserPlaylistRepositoryImpl
        val dao = repository.localDataSource.userPlaylistDao as UserPlaylistDao_Impl
        // The Room flow reruns UserPlaylistQuery whenever the userPlaylist table changes, outside
        // a transaction.
        val queryFlow = createFlow(dao.db, false, arrayOf("userPlaylist"), UserPlaylistQuery(playlistId))
        // Collection starts at once, and the value stays null until the first mapped row arrives.
        PlaylistMappingFlow(queryFlow).stateIn(viewModelScope, SharingStarted.Eagerly, null)
    }

    /**
     * On a miss, the cache asks the repository for refreshed teasers, passing the ids of the
     * requested entries as a list.
     */
    val teaserCache: TeaserCache = TeaserCache { entries -> episodeTeaserRepository.getRefreshedTeasers(ArrayList(entries.map { it.id })) }

    // Loads the teasers of the entries not yet in the cache, again when the entries change.
    val refreshHandler: RefreshableImpl = refreshable(this) {
        // Using a set means a pure reorder causes no reload. Moving a in [a,b,c] to get [b,a,c]
        // still gives {a,b,c}, which distinctUntilChanged drops. Deleting c gives {a,b}, which
        // starts a new load, and transformLatest cancels any load still running.
        playlistState.state.map { it.order.toSet() }.distinctUntilChanged().transformLatest { loadTeasers(it, teaserCache) }
    }

    /**
     * Starts as PlaylistPageLoadingState until each combined flow has emitted once. Upstream
     * collection stops five seconds after the last subscriber leaves.
     */
    val uiState = run {
        // Emits the playlist name, or null while the row is missing, and drops repeats.
        val title = PlaylistIdFlow(userPlaylist).distinctUntilChanged()
        val state = playlistState.state
        // The checks run in order. An empty playlist is Disabled whatever the player does. For a
        // non-empty playlist, with playback belonging to this playlist and a status other than
        // PlaybackPlaying, the result is Paused.
        val playButtonState = combine(
            player.playerEventFlow,
            playerFlows.currentPlayback(),
            PlaylistOrderFlow(state),
        ) { playerState, currentPlayback, order ->
            when {
                (order as List<*>).isEmpty() -> PlayButtonState.Disabled
                // Another source is playing, or nothing is, so the button only offers to start
                // this playlist.
                currentPlayback != playlistId -> PlayButtonState.Init
                playerState.status == PlaybackPlaying -> PlayButtonState.Playing
                else -> PlayButtonState.Paused
            }
        }.distinctUntilChanged()
        // teasers() is read only when one of the four flows emits; the cache itself is not
        // observed here.
        combine(
            title,
            state,
            refreshHandler.flow,
            playButtonState,
        ) { playlistTitle, editState, refreshState, playButton ->
            PlaylistPageContentState(playlistTitle as String?, editState, refreshState as LoadingState, playButton, teasers())
        }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5.seconds), PlaylistPageLoadingState)
    }

    // Cached teasers in playlist order; entries without a cached teaser are skipped.
    fun teasers(): ArrayList<AudioModel> {
        // Reads a snapshot of the current order without suspending.
        val order = playlistState.state.value.order
        val list = ArrayList<AudioModel>()
        for (entry in order) {
            // Example: for the order [a,b,c] with b not cached, the result is [a,c].
            val teaser = teaserCache.teasers[entry]
            if (teaser != null) {
                list.add(teaser)
            }
        }
        return list
    }

    // Selection happens only in edit mode.
    fun selectEntry(entry: AudioKey, selected: Boolean) {
        // update retries the lambda if the state changes concurrently. Because selected is a set,
        // adding an entry twice or removing an unselected one changes nothing.
        playlistState.editState.update { state ->
            if (state is EditPlaylistState) {
                state.copy(selected = if (selected) state.selected + entry else state.selected - entry)
            } else {
                // In view mode, selection events from the teasers are ignored.
                state
            }
        }
    }

    fun onUiEvent(event: PlaylistPageUiEvent) {
        when (event) {
            NavigateBack -> {
                // Pending edits are applied before the page is left.
                playlistState.applyChanges()
                navigator.navigateUp()
            }
            Refresh -> {
                // Clearing the cache first makes the reload fetch every entry, not only the
                // missing ones.
                teaserCache.teasers.clear()
                refreshHandler.refresh()
            }
            EnterEditMode -> {
                playlistState.editState.update { state ->
                    if (state is ViewPlaylistState) {
                        // Editing starts from the current order and removals, with nothing
                        // selected; a second EnterEditMode leaves an existing edit state
                        // unchanged.
                        EditPlaylistState(state.order, state.removed, emptySet())
                    } else {
                        state
                    }
                }
            }
            ExitEditMode -> {
                playlistState.applyChanges()
            }
            DeleteSelected -> {
                // Takes the selected entries out of the shown order first, then deletes them in the background.
                val editState = playlistState.editState
                val state = editState.value as? EditPlaylistState
                val deleted = if (state == null) {
                    emptyList()
                } else {
                    val selected = state.selected
                    val order = state.order
                    // Keeps playlist order and ignores selected keys that are no longer in the
                    // order.
                    val toDelete = order.filter { selected.contains(it) }
                    if (toDelete.isNotEmpty()) {
                        val remaining = order - selected
                        val removed = state.removed + toDelete
                        // Deleting everything returns to view mode. For example, order [a,b] with
                        // {a,b} selected becomes ViewPlaylistState([], removed + [a,b]).
                        editState.value = if (remaining.isEmpty()) {
                            ViewPlaylistState(remaining, removed)
                        } else {
                            EditPlaylistState(remaining, removed, emptySet())
                        }
                    }
                    // If nothing selected is in the order, the state, including the selection,
                    // stays as it was.
                    toDelete
                }
                val ids = deleted.ifEmpty { null }
                if (ids != null) {
                    // Launched in the injected scope, and only when at least one entry was taken
                    // out.
                    scope.launch { deletePlaylistEntries(playlistId, ids) }
                }
            }
            AddShortcut -> {
                val playlistId = this.playlistId
                // The label falls back to an empty string while the playlist row is not loaded.
                navigator.addShortcut(
                    ShortcutItem(
                        "playlist:$playlistId",
                        userPlaylist.value?.name ?: "",
                        IconResource(R.drawable.ic_shortcut_profile_playlist),
                        "https://www.ardsounds.de/profil-playlisten/" + PlaylistLinks.encodeId(playlistId),
                    ),
                )
            }
            DownloadAll -> {
                // Only entries whose teaser is already cached get downloaded.
                viewModelScope.launch { downloadUseCase(teasers()) }
            }
            is MoveItem -> {
                // Items are identified by id. If either id is missing, or the page is not in edit
                // mode, the state is left unchanged.
                val fromId = event.fromId
                val toId = event.toId
                playlistState.editState.update { state ->
                    if (state is EditPlaylistState) {
                        val order = state.order
                        val fromIndex = order.indexOfFirst { it.id == fromId }
                        val toIndex = order.indexOfFirst { it.id == toId }
                        if (fromIndex != -1 && toIndex != -1) {
                            val list = ArrayList(order)
                            // The item is removed first, then inserted at the target index. Moving
                            // a onto c in [a,b,c,d] gives [b,c,a,d], so it lands after the target.
                            // Moving d onto b gives [a,d,b,c], so it lands before the target.
                            list.add(toIndex, list.removeAt(fromIndex))
                            state.copy(order = list)
                        } else {
                            state
                        }
                    } else {
                        state
                    }
                }
            }
            is AddAllToQueue -> {
                // An empty playlist queues nothing and shows no message.
                val order = playlistState.state.value.order.ifEmpty { null }
                if (order != null) {
                    viewModelScope.launch { queueUseCase.addAudiosToQueue(order, event.top) }
                    // The message is sent right after launching, without waiting for the queue
                    // call to finish.
                    messageSender.send(
                        TextById(
                            if (event.top) {
                                de.dradefen.apps.ui.compound.common.R.string.info_msg_queue_top_mult
                            } else {
                                de.dradefen.apps.ui.compound.common.R.string.info_msg_queue_end_mult
                            },
                            0,
                            6,
                        ),
                    )
                }
            }
            PlayAll -> {
                // The playlist name is passed along, or an empty string while the row is not
                // loaded.
                viewModelScope.launch { playerUseCase(playlistId, userPlaylist.value?.name ?: "") }
            }
        }
    }
}
