/*
 * Supplies the downloads section to the shared sorting screen logic in SortingSettingsViewModel,
 * which receives the navigator, context, settings and scope. Page state comes from combining the
 * downloads stream with a download-id view of the play history and handing each pair to
 * sortableTeaser. The tracking context follows the current sort state from getState(). Deletion
 * turns the given id strings into AudioKeys for DeleteDownloadUseCase. Sort options, selectable
 * items and the empty state are fixed lists and objects built once.
 */
package de.dradefen.audiothek.myard.downloads

import android.content.Context
import androidx.lifecycle.viewModelScope
import de.dradefen.audiothek.R
import de.dradefen.audiothek.domain.usecases.download.DeleteDownloadUseCase
import de.dradefen.audiothek.functionality.user.sorting.settings.entities.MyArdSection
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.stateIn
import kotlin.time.Duration.Companion.seconds
import unnamed.AlphabeticalSortOrder
import unnamed.AudioKey
import unnamed.TeaserDependencies
import kotlinx.coroutines.CoroutineScope
import unnamed.DateSortOrder
import unnamed.DownloadSizeSortOrder
import unnamed.DownloadsDependencies
import unnamed.EditFinishedState
import unnamed.EmptyState
import unnamed.FileSizeGrouping
import unnamed.LivestreamRepository
import unnamed.AppNavigator
import unnamed.PageLoaded
import unnamed.PageError
import unnamed.PageTrackingContext
import unnamed.SettingsRepository
import unnamed.SelectAllSortItem
import unnamed.SortItem
import unnamed.SortingSettingsViewModel
import unnamed.PageState

public class DownloadsViewModel(
    dependencies: DownloadsDependencies,
    private val downloads: DeleteDownloadUseCase,
    repository: LivestreamRepository,
    navigator: AppNavigator,
    context: Context,
    tracker: TeaserDependencies,
    job: CoroutineScope,
    dispatcher: SettingsRepository,
    settings: SettingsRepository
) : SortingSettingsViewModel(navigator, context, tracker, dispatcher, settings, job) {
    public val titleResId: Int = R.string.shortcut_title_type_profile_downloads
    /**
     * Starting sort order handed out by getSortOrder; DateSortOrder is also the first entry of
     * sortOptions.
     */
    public val screenTracker: FileSizeGrouping = DateSortOrder
    /**
     * mapLatest drops any pending mapping when a new sort state arrives; a null state gives
     * PageTrackingContext(null), otherwise a one-entry map such as "sortOrder" to the grouping's
     * title.
     */
    private val pageTrackingContext: Flow<PageTrackingContext> =
        getState().mapLatest { grouping -> PageTrackingContext((grouping as FileSizeGrouping?)?.let { mapOf("sortOrder" to it.title) }) }
    private val sectionTitles: List<SortItem> = listOf(SelectAllSortItem.SELECT_ALL, EditFinishedState.FINISHED)
    private val section: MyArdSection = MyArdSection.DOWNLOADS
    /**
     * The order of this list is the order returned by getVisibleItems, which holds these three
     * groupings.
     */
    private val sortOptions: List<FileSizeGrouping> = listOf(
        DateSortOrder,
        DownloadSizeSortOrder,
        AlphabeticalSortOrder.ALPHABETICAL
    )
    /**
     * Reuses titleResId as its title and carries an empty tracking context (null), unlike the
     * sort-dependent pageTrackingContext flow.
     */
    private val emptyStateConfig: EmptyState = EmptyState(
        titleResId,
        R.string.es_downloads_title,
        R.string.es_downloads_msg,
        de.dradefen.apps.ui.design.system.icons.R.drawable.im_sounds_download,
        null,
        false,
        PageTrackingContext(null),
    )
    /**
     * combine emits only after both the downloads and the play history have emitted at least once,
     * so PageError stays the value until then. WhileSubscribed(5.seconds) keeps both upstreams
     * running for 5 seconds after the last collector leaves, so a quick resubscribe reuses the
     * cached value instead of restarting.
     */
    private val sortableTeaser: StateFlow<PageState> = combine(
        dependencies.getDownloads(),
        DownloadedTeaserIdsFlow(repository.observeHistory())
    ) { downloadItems, playHistory -> sortableTeaser(downloadItems, playHistory) }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5.seconds.inWholeMilliseconds), PageError)

    /**
     * Each id becomes one AudioKey, and the whole list goes to the use case in a single call; an
     * empty list passes an empty key list.
     */
    public override fun deleteByIds(sections: List<String>) {
        downloads(sections.map { AudioKey(it) })
    }

    /**
     * Returns the same StateFlow on every call, so all collectors share one upstream subscription.
     */
    public override fun getSortableTeaser(): StateFlow<PageState> = sortableTeaser

    public override fun getTitleRes(): Int = titleResId

    public override fun getViewState(): EmptyState = emptyStateConfig

    public override fun getSection(): MyArdSection = section

    public override fun getPageTrackingContext(): Flow<PageTrackingContext> = pageTrackingContext

    public override fun getSortableItems(): List<SortItem> = sectionTitles

    public override fun getSortOrder(): FileSizeGrouping = screenTracker

    public override fun getVisibleItems(): List<FileSizeGrouping> = sortOptions
}
