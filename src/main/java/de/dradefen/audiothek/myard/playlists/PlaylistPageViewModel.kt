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
import de.dradefen.audiothek.domain.usecases.download.DownloadAudioUseCase
import de.dradefen.audiothek.functionality.player.data.PlayerImpl
import de.dradefen.audiothek.functionality.player.useCases.AddToQueueUseCase
import de.dradefen.audiothek.functionality.player.useCases.PlayPausePlaybackUseCase
import de.dradefen.audiothek.functionality.user.playlists.data.local.UserPlaylistFlow
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import unnamed.AddAllToQueue
import unnamed.AddShortcut
import kotlinx.coroutines.CoroutineScope as CancellableJob
import de.dradefen.apps.ui.compound.common.ConsumableMessagesSender
import unnamed.DeletePlaylistEntriesUseCase
import unnamed.DeleteSelected
import unnamed.DownloadAll
import unnamed.DrawableResIcon
import unnamed.EditPlaylistState
import unnamed.EnterEditMode
import unnamed.ExitEditMode
import unnamed.InfoMessage
import unnamed.MoveItem
import unnamed.NavigateBack
import unnamed.AppNavigator
import unnamed.ObserveUserPlaylistUseCase
import unnamed.PlayAll
import unnamed.PlayButtonState
import unnamed.PlayerFlows
import unnamed.PlaylistEntryDao
import unnamed.PlaylistLinks
import unnamed.PlaylistPageContentState
import unnamed.PlaylistPageLambda
import unnamed.PlaylistPageLoadingState
import unnamed.PlaylistPageRefreshLambda
import unnamed.PlaylistPageUiEvent
import unnamed.PlaylistRoute
import unnamed.Refresh
import unnamed.SavePlaylistOrderUseCase
import unnamed.ShortcutItem
import unnamed.Teaser
import unnamed.TeaserCache
import unnamed.TeaserCallbacks
import unnamed.TeaserDependencies
import unnamed.UpdatePlaylistUseCase
import unnamed.UserPlaylist
import unnamed.UserPlaylistQuery
import unnamed.UserPlaylistRepositoryImpl
import unnamed.ViewPlaylistState
import unnamed.createTeaserInteractor

class PlaylistPageViewModel(
    val navigator: AppNavigator,
    val deletePlaylistEntries: DeletePlaylistEntriesUseCase,
    playlistEntryDao: PlaylistEntryDao,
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
    val scope: CancellableJob,
) : ViewModel() {
    /**
     * The route id is the key for the entries query, the playlist row query, deletes and the
     * shortcut.
     */
    val playlistId: String = savedStateHandle.toRoute<PlaylistRoute>().id

    val playlistState: PlaylistEditStateHolder = PlaylistEditStateHolder(
        PlaylistItemsFlow(playlistEntryDao.observeEntries(playlistId)),
        viewModelScope,
        PlaylistPageLambda(this, 0),
    )

    val loader: TeaserInteractorImpl = createTeaserInteractor(
        this,
        teaserInteractorDependencies,
        TeaserCallbacks(6),
        PlaylistPageLambda(this, 1),
        TeaserCallbacks(7),
        null,
    )

    // Observes the playlist row in the database.
    val userPlaylist: StateFlow<UserPlaylist?> = run {
        val repository = observeUserPlaylist.repository as UserPlaylistRepositoryImpl
        val dao = repository.localDataSource.dao
        // Room re-runs this query whenever the userPlaylist table is invalidated, so any change to
        // that table re-emits.
        val queryFlow = createFlow(dao.database, false, arrayOf("userPlaylist"), UserPlaylistQuery(playlistId, 16))
        // Eager sharing starts loading at once, so AddShortcut can read the title without a UI
        // subscriber; the value is null until the first row arrives.
        UserPlaylistFlow(queryFlow).stateIn(viewModelScope, SharingStarted.Eagerly, null)
    }

    val teaserCache: TeaserCache = TeaserCache { entry -> episodeTeaserRepository.getTeaser(entry.id) }

    val refreshHandler: RefreshableImpl = refreshable(onRefresh = PlaylistPageRefreshLambda(this, 1))

    val uiState = run {
        // Row changes that keep the same title do not re-emit.
        val title = PlaylistIdFlow(userPlaylist).distinctUntilChanged()
        val state = playlistState.state
        val playButtonState = combine(
            player.playerState,
            playerFlows.currentPlayback(),
            PlaylistOrderFlow(state),
        ) { playerState, currentPlayback, order ->
            PlayButtonState.from(playerState, currentPlayback, order)
        }.distinctUntilChanged()
        // teasers() is read each time one of the four inputs emits; changes to the teaser cache
        // alone do not produce a new state.
        combine(
            title,
            state,
            refreshHandler.refreshState,
            playButtonState,
        ) { playlistTitle, editState, refreshState, playButton ->
            PlaylistPageContentState(playlistTitle, editState, refreshState, playButton, teasers())
        }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5.seconds), PlaylistPageLoadingState)
    }

    // Cached teasers in playlist order; entries without a cached teaser are skipped.
    fun teasers(): ArrayList<Teaser> {
        // Reads a snapshot of the current order, not a live view.
        val order = playlistState.state.value.order
        val list = ArrayList<Teaser>()
        for (entry in order) {
            val teaser = teaserCache.teasers[entry]
            if (teaser != null) {
                list.add(teaser)
            }
        }
        return list
    }

    fun onUiEvent(event: PlaylistPageUiEvent) {
        when (event) {
            NavigateBack -> {
                // Edit mode is left before navigating up.
                playlistState.exitEditMode()
                navigator.navigateUp()
            }
            Refresh -> {
                // Emptying the cache makes teasers() skip every entry until the cache is filled
                // again.
                teaserCache.teasers.clear()
                refreshHandler.refresh()
            }
            EnterEditMode -> {
                playlistState.editState.update { state ->
                    if (state is ViewPlaylistState) {
                        // Selection starts empty; order and removed entries carry over. In edit
                        // mode the state is left unchanged.
                        EditPlaylistState(state.order, state.removed, emptySet())
                    } else {
                        state
                    }
                }
            }
            ExitEditMode -> {
                playlistState.exitEditMode()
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
                    // Filtering the order keeps display order and drops selected ids that are no
                    // longer in the list.
                    val toDelete = order.filter { selected.contains(it) }
                    if (toDelete.isNotEmpty()) {
                        val remaining = order - selected
                        val removed = state.removed + toDelete
                        // With no entries left there is nothing to edit, so the page falls back to
                        // view mode.
                        editState.value = if (remaining.isEmpty()) {
                            ViewPlaylistState(remaining, removed)
                        } else {
                            EditPlaylistState(remaining, removed, emptySet())
                        }
                    }
                    toDelete
                }
                // Nothing is deleted outside edit mode or when none of the selection is in the
                // order.
                val ids = deleted.ifEmpty { null }
                if (ids != null) {
                    // The state already hides these entries before the database delete runs.
                    scope.launch { deletePlaylistEntries(playlistId, ids) }
                }
            }
            AddShortcut -> {
                val playlistId = this.playlistId
                navigator.addShortcut(
                    ShortcutItem(
                        "playlist:$playlistId",
                        userPlaylist.value?.title ?: "",
                        DrawableResIcon(R.drawable.ic_shortcut_profile_playlist),
                        "https://www.ardsounds.de/profil-playlisten/" + PlaylistLinks.encodeId(playlistId),
                    ),
                )
            }
            DownloadAll -> {
                viewModelScope.launch { downloadUseCase(teasers()) }
            }
            is MoveItem -> {
                val fromId = event.fromId
                val toId = event.toId
                playlistState.editState.update { state ->
                    if (state is EditPlaylistState) {
                        val order = state.order
                        val fromIndex = order.indexOfFirst { it.id == fromId }
                        val toIndex = order.indexOfFirst { it.id == toId }
                        // Unknown ids or view mode leave the order unchanged.
                        if (fromIndex != -1 && toIndex != -1) {
                            val list = ArrayList(order)
                            // The item lands at the target's old index: [a,b,c,d], moving a onto c
                            // gives [b,c,d] after removal, then [b,c,a,d].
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
                    viewModelScope.launch { queueUseCase(order, event.top) }
                    // The message is sent at once, not after queueing finishes.
                    messageSender.send(
                        InfoMessage(
                            if (event.top) {
                                de.dradefen.apps.ui.compound.common.R.string.info_msg_queue_top_mult
                            } else {
                                de.dradefen.apps.ui.compound.common.R.string.info_msg_queue_end_mult
                            },
                        ),
                    )
                }
            }
            PlayAll -> {
                viewModelScope.launch { playerUseCase(teasers()) }
            }
        }
    }
}
