/*
 * Turns the observed play history into a loaded page of dated episode teasers for a selectable
 * list, and deletes history entries from a local store. History lists from playHistoryDataSource
 * are deduplicated and resolved to refreshed teasers through episodeTeaserRepository. Each match
 * is paired with its history entry's last-played time and completion flag, and the result is held
 * as a StateFlow in viewModelScope. The tracking context is derived separately from getState().
 * Deletions run on the injected coroutineScope rather than viewModelScope.
 */
package de.dradefen.audiothek.myard.playhistory

import android.content.Context

import androidx.lifecycle.viewModelScope

import de.dradefen.audiothek.R
import de.dradefen.audiothek.datalegacy.domain.EpisodeTeaserRepository

import kotlin.time.Duration.Companion.seconds

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

import unnamed.AudioKey
import unnamed.DatedItem
import unnamed.DateSortOrder
import unnamed.EditFinishedState
import unnamed.SelectAllSortItem
import unnamed.EmptyState
import unnamed.PlayHistoryEntity
import unnamed.IconResource
import unnamed.AppNavigator
import unnamed.PageLoaded
import unnamed.PageError
import unnamed.PageTrackingContext
import unnamed.LivestreamRepository
import de.dradefen.audiothek.functionality.playhistory.data.local.PlayHistoryLocalDataSourceImpl
import unnamed.ShortcutItem
import unnamed.SettingsRepository
import unnamed.SortItem
import unnamed.FileSizeGrouping
import unnamed.SortingSettingsViewModel
import unnamed.TeaserDependencies
import de.dradefen.audiothek.functionality.search.data.SearchResultGroupsMapper

class PlayHistoryViewModel(
    navigator: AppNavigator,
    context: Context,
    playHistoryDataSource: LivestreamRepository,
    val historyStore: PlayHistoryLocalDataSourceImpl,
    episodeTeaserRepository: EpisodeTeaserRepository,
    teaserDependencies: TeaserDependencies,
    val coroutineScope: CoroutineScope,
    getSortOrderUseCase: SettingsRepository,
    settingsRepository: SettingsRepository,
) : SortingSettingsViewModel(navigator, context, teaserDependencies, getSortOrderUseCase, settingsRepository, coroutineScope) {
    override fun getTitleRes() = R.string.shortcut_title_type_profile_history
    override fun isSelectable(): Boolean = true
    /**
     * A null page gives a context with no parameters; otherwise the map has one entry,
     * "sortOrder", set to the page's title. mapLatest drops an unfinished mapping when a newer
     * state arrives.
     */
    private val pageTrackingContext = getState().mapLatest { page ->
        PageTrackingContext((page as FileSizeGrouping?)?.let { order -> mapOf("sortOrder" to order.title) })
    }
    override fun getPageTrackingContext() = pageTrackingContext
    override fun getVisibleItems(): List<Nothing> = emptyList()
    override fun getSortableItems(): List<SortItem> = listOf(SelectAllSortItem.SELECT_ALL, EditFinishedState.FINISHED)

    /**
     * This override returns DateSortOrder on every call.
     */
    override fun getSortOrder(): FileSizeGrouping = DateSortOrder

    override fun deleteByIds(ids: List<String>) {
        // One coroutine deletes all ids in list order, one after another. The method returns
        // before any delete finishes, and an empty list launches a coroutine that does nothing.
        coroutineScope.launch {
            ids.forEach { id ->
                historyStore.delete(id)
            }
        }
    }

    override fun downloadsSection() = ShortcutItem(
        id = "history",
        label = "Verlauf",
        icon = IconResource(de.dradefen.audiothek.common.ui.R.drawable.ic_shortcut_profile_history),
        deeplink = "https://www.audio-app.example/profil-verlauf",
    )

    /**
     * Built once at construction from the screen title resource and the history-specific title and
     * message strings, with a tracking context that has no parameters.
     */
    private val viewState: EmptyState = EmptyState(
        getTitleRes(),
        R.string.es_history_title,
        R.string.es_history_msg,
        de.dradefen.apps.ui.design.system.icons.R.drawable.im_sounds_continue,
        null,
        false,
        PageTrackingContext(null),
    )

    // Loads the teasers of the episodes in the play history and pairs each teaser with its history entry.
    override fun getViewState() = viewState

    /**
     * An emission equal to the previous history list is skipped, so an unchanged list does not
     * trigger another teaser fetch.
     */
    private val sortableTeaser = playHistoryDataSource.observeHistory()
        .distinctUntilChanged { old, new -> old == new }
        .mapLatest { items ->
            val contentItems = items.map(PlayHistoryEntity::audioKey)
            // The ids are copied into an ArrayList in history order before the fetch.
            val teaserModels =
                episodeTeaserRepository.getRefreshedTeasers(ArrayList(contentItems.map(AudioKey::id)))

            // The result follows the repository's teaser order, not history order. Until the first
            // result, the state stays PageError.
            PageLoaded(
                teaserModels.mapNotNull {
                    // A teaser whose id matches no history entry is dropped. When ids are
                    // duplicated, find takes the first entry. Each lookup scans the whole list, so
                    // 50 teasers against 50 entries cost up to 2500 comparisons.
                    val historyItem = items.find { historyItem -> historyItem.audioKey.id == it.id } ?: return@mapNotNull null
                    DatedItem(it.title.orEmpty(), historyItem.lastPlayed, SearchResultGroupsMapper.toTeaser(it), null, historyItem.isCompleted)
                },
            )
        }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5.seconds.inWholeMilliseconds), PageError)

    override fun getSortableTeaser() = sortableTeaser
}
