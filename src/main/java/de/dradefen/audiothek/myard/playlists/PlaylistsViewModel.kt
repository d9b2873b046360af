/*
 * Supplies the playlists section of the sortable list screen. Sort options, header, empty state,
 * title and tracking context go to the base view model, and the page content comes from a shared
 * state over PlaylistFlow. A second, eagerly started state holds normalized playlist names, which
 * validateName checks before a create or rename. User actions create, delete and rename playlists
 * by writing straight to the DAOs reached through the injected use cases, and two picker helpers
 * add an episode to a new or existing playlist.
 */
package de.dradefen.audiothek.myard.playlists

import android.content.Context
import androidx.lifecycle.viewModelScope
import de.dradefen.audiothek.R
import de.dradefen.audiothek.datalegacy.domain.EpisodeTeaserRepository
import de.dradefen.audiothek.functionality.user.sorting.settings.entities.MyArdSection
import de.dradefen.audiothek.functionality.user.playlists.data.local.UserPlaylistsLocalDataSourceImpl
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.mapLatest
import de.dradefen.audiothek.functionality.player.data.PlayerImpl
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import unnamed.AlphabeticalSortOrder
import unnamed.CreatePlaylistTeaser
import unnamed.CustomAction
import unnamed.DateSortOrder
import unnamed.FileSizeGrouping
import unnamed.PageTrackingContext
import unnamed.RefreshEvent
import unnamed.DeletePlaylistUseCase
import unnamed.EmptyState
import unnamed.IconResource
import unnamed.ItemStreamRef
import unnamed.LastUpdatedSortOrder
import unnamed.NameValidation
import unnamed.NameValidationError
import unnamed.NameValidationSuccess
import unnamed.AppNavigator
import unnamed.UserPlaylistsUseCase
import unnamed.PageError
import unnamed.PlaylistUiAction
import unnamed.RenamePlaylistEvent
import unnamed.PlaylistStoreUseCase
import unnamed.SettingsRepository
import unnamed.ShortcutItem
import unnamed.TeaserDependencies
import unnamed.SortingSettingsViewModel
import unnamed.TrackingData
import unnamed.UserPlaylist
import unnamed.UserPlaylistEntity
import java.util.UUID
import kotlin.time.Clock
import kotlin.time.Duration.Companion.seconds
import de.dradefen.apps.ui.design.system.icons.R as CoreR
import de.dradefen.audiothek.common.ui.R as CommonUiR

class PlaylistsViewModel(
    navigator: AppNavigator,
    context: Context,
    observePlaylists: UserPlaylistsUseCase,
    playlistItemsUseCase: PlaylistStoreUseCase,
    private val deletePlaylistUseCase: DeletePlaylistUseCase,
    private val createPlaylistUseCase: PlaylistStoreUseCase,
    private val renamePlaylistUseCase: PlaylistStoreUseCase,
    private val playlistUseCase: PlaylistStoreUseCase,
    episodeTeaserRepository: EpisodeTeaserRepository,
    settingsRepository: TeaserDependencies,
    private val playerSource: PlayerImpl,
    private val scope: CoroutineScope,
    tracker: SettingsRepository,
    settings: SettingsRepository,
) : SortingSettingsViewModel(
    navigator,
    context,
    settingsRepository,
    tracker,
    settings,
    scope
) {
    override fun getTitleRes(): Int = R.string.shortcut_title_type_profile_playlists

    /**
     * Each new order replaces the previous mapping. A null order gives a context without a map;
     * otherwise the order's title is reported under the key sortOrder.
     */
    private val pageTrackingContext = getState().mapLatest { order ->
        PageTrackingContext((order as FileSizeGrouping?)?.let { mapOf("sortOrder" to it.title) })
    }

    override fun getPageTrackingContext() = pageTrackingContext

    override fun getSortableItems(): List<Nothing> = emptyList()

    override fun getSection() = MyArdSection.PLAYLISTS

    /**
     * Date order is the default, and it is also one of the three entries offered by
     * getVisibleItems.
     */
    override fun getSortOrder(): FileSizeGrouping = DateSortOrder

    override fun getVisibleItems() = listOf(AlphabeticalSortOrder.ALPHABETICAL, LastUpdatedSortOrder.LAST_UPDATED, DateSortOrder)

    /**
     * The header holds one create-playlist teaser with no stream ids and empty tracking data.
     */
    override fun getHeaderItems() = listOf(CreatePlaylistTeaser(ItemStreamRef(null, null), TrackingData.EMPTY_MAP))

    /**
     * The upstream stays active for five seconds after the last subscriber leaves, so a short gap
     * does not restart the item and teaser lookups. Subscribers see PageError until the first
     * page arrives.
     */
    private val pageState = PlaylistFlow(
        localSource = observePlaylists(),
        playlistRepository = playlistItemsUseCase,
        useCase = episodeTeaserRepository,
    ).stateIn(viewModelScope, SharingStarted.WhileSubscribed(5.seconds.inWholeMilliseconds), PageError)

    // Trimmed, lowercased names of the existing playlists
    private val existingPlaylistNames = NameFlow(observePlaylists(), this)
        .stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

    /**
     * Returns the shared state, so every collector reuses one upstream PlaylistFlow collection
     * instead of starting its own item and teaser lookups.
     */
    override fun getSortableTeaser() = pageState

    private val emptyState = EmptyState(
        getTitleRes(),
        R.string.es_playlists_title,
        R.string.es_playlists_msg,
        CoreR.drawable.im_sounds_playlist,
        null,
        true,
        PageTrackingContext(null),
    )

    override fun getViewState() = emptyState

    /**
     * Nothing here is launched, so the add, delete and rename writes run on the caller's thread.
     * Any action not matched below is ignored.
     */
    override fun handleAction(action: CustomAction) {
        when (action) {
            is PlaylistUiAction.Add -> {
                // Only surrounding whitespace is stripped and case is kept, while validation
                // compares lowercased names. Each new playlist gets a random UUID and the current
                // time in epoch milliseconds.
                val name = action.name.trim()
                val repository = createPlaylistUseCase.repository
                val id = UUID.randomUUID().toString()
                val now = Clock.System.now()
                repository.dao.upsert(UserPlaylistEntity(id, name, now.toEpochMilliseconds(), false))
            }

            is PlaylistUiAction.Delete -> {
                // The id from the action is deleted directly, with no check in this method.
                deletePlaylistUseCase.repository.dao.delete(action.id)
            }

            PlaylistUiAction.Navigate -> {
                // The create request: the list opens the name dialog.
                pendingSection.value = RefreshEvent
            }

            is RenamePlaylistEvent -> {
                // Keeps the id, stores the trimmed name and stamps the current time on the
                // playlist.
                val name = action.name.trim()
                val repository = renamePlaylistUseCase.repository
                val now = Clock.System.now()
                repository.dao.update(UserPlaylist(action.id, name, now))
            }
        }
    }


    /**
     * The checks run in order: blank first, then duplicates. Example: with existing names
     * ["jazz"], "   " fails as empty, " Jazz " trims and lowercases to "jazz" and fails as a
     * duplicate, and "Rock" succeeds. Until the names state receives its first list it is empty,
     * so only blank names are rejected.
     */
    override fun validateName(name: String): NameValidation {
        if (name.isBlank()) {
            return NameValidationError("Name darf nicht leer sein")
        }
        if (name.trim().lowercase() in existingPlaylistNames.value) {
            return NameValidationError("Name existiert bereits")
        }
        return NameValidationSuccess
    }

    /** The add-to-playlist picker's new playlist, named [name] (trimmed), that starts with the episode. */
    fun addToNewPlaylist(name: String, episodeId: String) =
        playlistUseCase.repository.dao.addToNewPlaylist(UserPlaylist(UUID.randomUUID().toString(), name.trim(), Clock.System.now()), episodeId)

    /** The add-to-playlist picker's choice: the episode goes after the playlist's last item. */
    fun addToPlaylist(playlist: UserPlaylist, episodeId: String) =
        UserPlaylistsLocalDataSourceImpl.addToUserPlaylist(playlistUseCase.repository.dao, episodeId, playlist.id)

    /**
     * Shortcut entry for this section: a fixed key, a German label, the playlist icon and a web
     * link.
     */
    override fun downloadsSection(): ShortcutItem {
        return ShortcutItem(
            "playlists",
            "Playlisten",
            IconResource(CommonUiR.drawable.ic_shortcut_profile_playlist),
            "https://www.audioportal.example/profil-playlisten",
        )
    }

    /**
     * Deletes run one after another in list order on the injected scope rather than
     * viewModelScope. An empty list launches a job that does nothing.
     */
    override fun deleteByIds(ids: List<String>) {
        scope.launch {
            ids.forEach { deletePlaylistUseCase.repository.dao.delete(it) }
        }
    }
}
