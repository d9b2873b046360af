/*
 * Builds the watchlist page for the SortingSettingsViewModel base. Watchlist entries and the ids
 * of fully played history entries are combined, their teasers are fetched in one request, and the
 * result is published as a PageState StateFlow, newest entry first. Overrides supply the base with
 * titles, sort options, tracking context and empty-state content, and deletions run on the
 * injected scope rather than on viewModelScope.
 */
package de.dradefen.audiothek.myard.watchlist

import android.content.Context
import androidx.lifecycle.viewModelScope
import de.dradefen.audiothek.R
import de.dradefen.audiothek.datalegacy.domain.EpisodeTeaserRepository
import de.dradefen.audiothek.functionality.user.sorting.settings.entities.MyArdSection
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import unnamed.AlphabeticalSortOrder
import kotlinx.coroutines.CoroutineScope
import unnamed.DateSortOrder
import unnamed.DatedItem
import unnamed.EditFinishedState
import unnamed.EmptyState
import unnamed.IconResource
import unnamed.LivestreamRepository
import unnamed.AppNavigator
import unnamed.PageError
import unnamed.PageLoaded
import unnamed.PageTrackingContext
import unnamed.PageState
import unnamed.ShortcutItem
import unnamed.SettingsRepository
import unnamed.FileSizeGrouping
import unnamed.SelectAllSortItem
import unnamed.SortingSettingsViewModel
import unnamed.TeaserDependencies
import unnamed.WatchlistDataSourceHolder
import de.dradefen.audiothek.functionality.search.data.SearchResultGroupsMapper
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

class WatchlistViewModel(
    navigator: AppNavigator,
    context: Context,
    dataSourceHolder: WatchlistDataSourceHolder,
    private val watchlistStore: WatchlistDataSourceHolder,
    episodeTeaserRepository: EpisodeTeaserRepository,
    livestreamRepository: LivestreamRepository,
    teaserDependencies: TeaserDependencies,
    private val scope: CoroutineScope,
    getSortOrderUseCase: SettingsRepository,
    settingsRepository: SettingsRepository
) : SortingSettingsViewModel(navigator, context, teaserDependencies, getSortOrderUseCase, settingsRepository, scope) {

    /**
     * Maps each value of the base's getState() to a tracking context: null gives a context with a
     * null map, otherwise a single "sortOrder" entry holding the order's title.
     */
    private val pageTrackingContext: Flow<PageTrackingContext> =
        getState().map { PageTrackingContext((it as FileSizeGrouping?)?.let { order -> mapOf("sortOrder" to order.title) }) }
    override fun getPageTrackingContext() = pageTrackingContext
    override fun getSortableItems() = listOf(SelectAllSortItem.SELECT_ALL, EditFinishedState.FINISHED)
    override fun getSection() = MyArdSection.WATCHLIST
    override fun getVisibleItems() = listOf(DateSortOrder, AlphabeticalSortOrder.ALPHABETICAL)
    override fun getTitleRes(): Int = R.string.shortcut_title_type_profile_bookmarks
    override fun getSortOrder(): FileSizeGrouping = DateSortOrder

    /**
     * Assigned in init; it holds PageError until the combined watchlist and history flow emits its
     * first page.
     */
    private val sortableTeaser: StateFlow<PageState>
    override fun getSortableTeaser() = sortableTeaser


    /**
     * Built once per view model from the page title, the bookmark empty-state strings and the
     * watchlist icon, with a tracking context that has no entries.
     */
    private val viewState = EmptyState(
        getTitleRes(),
        R.string.es_bookmark_title,
        R.string.es_bookmark_msg,
        de.dradefen.apps.ui.design.system.icons.R.drawable.im_sounds_add_to_watchlist,
        null,
        false,
        PageTrackingContext(null),
    )

    init {
        // Until history arrives the id list is empty, so no teaser is marked; history collection
        // stays active for 5 seconds after the last collector leaves.
        val playHistory = livestreamRepository.observeHistory()
        // Ids of the selected play history entries
        val playHistoryIds = PlayHistoryIdsFlow(playHistory)
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5.seconds.inWholeMilliseconds), emptyList())
        // combine reruns the block whenever either the watchlist or the completed ids change, so
        // every change refetches all teasers; e.g. entries [a, b] with completed [b] yield a
        // unselected and b selected.
        sortableTeaser = dataSourceHolder.repository
            .createWatchlistSource()
            .combine(playHistoryIds) { entries, selectedIds ->
                // All teasers are requested at once, then matched back to their watchlist entry
                val teasers = episodeTeaserRepository.getRefreshedTeasers(ArrayList(entries.map { it.id }))
                // Teasers with no matching entry are dropped, and with duplicate ids the first
                // entry's updatedOn is used; a null title becomes an empty string, and sorting by
                // entry date makes the repository's teaser order irrelevant.
                PageLoaded(
                    teasers
                        .mapNotNull { teaser ->
                            entries
                                .firstOrNull { it.id == teaser.id }
                                ?.let { entry ->
                                    DatedItem(
                                        teaser.title.orEmpty(),
                                        entry.updatedOn,
                                        SearchResultGroupsMapper.toTeaser(teaser),
                                        null,
                                        teaser.id in selectedIds
                                    )
                                }
                        }
                        .sortedByDescending { it.date }
                )
            }
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), PageError)
    }

    override fun getViewState() = viewState

    /**
     * Returns at once; ids are deleted one by one in list order through watchlistStore, not the
     * dataSourceHolder used for reading, and an empty list launches a coroutine that does nothing.
     */
    override fun deleteByIds(ids: List<String>) {
        scope.launch {
            ids.forEach { id ->
                watchlistStore.repository.dao.delete(id)
            }
        }
    }

    /**
     * Shortcut with a fixed id, German label, bookmark icon and deeplink to the profile's bookmark
     * page.
     */
    override fun downloadsSection(): ShortcutItem {
        return ShortcutItem(
            id = "bookmarks",
            label = "Merkliste",
            icon = IconResource(resId = de.dradefen.audiothek.common.ui.R.drawable.ic_shortcut_profile_bookmark),
            deeplink = "https://www.app.example/profil-merkliste",
        )
    }
}
