/*
 * View model for the subscriptions section. It feeds subscribed shows through GroupingsItemFlow
 * into uiState, which is exposed as the sortable teaser content. It also reports to the sorting
 * base class the fixed settings of this section: title, empty state, sort orders, shortcut, and
 * that the list cannot be reordered. Deletions run in the scope passed to the constructor.
 * uiState, by contrast, lives in viewModelScope.
 */
package de.dradefen.audiothek.myard.groupings

import android.content.Context
import de.dradefen.audiothek.R
import de.dradefen.audiothek.functionality.groupings.use.cases.DeleteGroupingUseCase
import de.dradefen.audiothek.functionality.user.sorting.settings.entities.MyArdSection
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import unnamed.AlphabeticalSortOrder
import kotlinx.coroutines.CoroutineScope
import unnamed.EmptyState
import unnamed.DateSortOrder
import unnamed.PageTrackingContext
import unnamed.FileSizeGrouping
import de.dradefen.audiothek.myard.groupings.GetSubscribedShowsUseCase
import unnamed.IconResource
import unnamed.LastUpdatedSortOrder
import unnamed.AppNavigator
import unnamed.PageError
import unnamed.TeaserDependencies
import unnamed.ShortcutItem
import unnamed.SettingsRepository
import unnamed.SelectAllSortItem
import unnamed.SortItem
import unnamed.SortingSettingsViewModel
import kotlinx.coroutines.flow.StateFlow

class GroupingsViewModel(
    navigator: AppNavigator,
    val context: Context,
    subscribedShowsUseCase: GetSubscribedShowsUseCase,
    val deleteGroupingsUseCase: DeleteGroupingUseCase,
    screenHelper: TeaserDependencies,
    val scope: CoroutineScope,
    dispatcher: SettingsRepository,
    settingsRepository: SettingsRepository,
) : SortingSettingsViewModel(
    navigator,
    context,
    screenHelper,
    dispatcher,
    settingsRepository,
    scope,
) {

    /**
     * Each sort state becomes a tracking context whose "sortOrder" key holds the order's title. A
     * null state gives a context with no map. A state that is not a FileSizeGrouping makes the
     * cast throw.
     */
    private val pageTrackingContext = getState().map { order ->
        PageTrackingContext((order as FileSizeGrouping?)?.let { mapOf("sortOrder" to it.title) })
    }

    override fun getPageTrackingContext() = pageTrackingContext

    /**
     * This is the value getViewState returns for this section.
     */
    val emptyState: EmptyState = EmptyState(
        R.string.shortcut_title_type_profile_subscriptions,
        R.string.es_subscription_title,
        R.string.es_subscription_msg,
        de.dradefen.apps.ui.design.system.icons.R.drawable.im_sounds_subscribe,
        null,
        false,
        PageTrackingContext(null),
    )

    /**
     * Starts at PageError, then carries the states mapped by GroupingsItemCollector, with
     * loading and error passed through.
     */
    val uiState = GroupingsItemFlow(
        subscribedShowsUseCase.subscribedShows,
        this@GroupingsViewModel,
    ).stateIn(
        viewModelScope,
        // Keeps sharing for five seconds after the last subscriber is gone
        SharingStarted.WhileSubscribed(5_000),
        PageError,
    )

    override fun downloadsSection(): ShortcutItem = ShortcutItem(
        id = "subscriptions",
        label = "Podcasts",
        icon = IconResource(de.dradefen.audiothek.common.ui.R.drawable.ic_shortcut_profile_subscription),
        deeplink = "https://www.podcasts.example/profil-abos",
    )

    override fun getTitleRes(): Int = R.string.shortcut_title_type_profile_subscriptions

    /**
     * Each id gets its own coroutine in the constructor scope. Deletions therefore run with no set
     * order, and this method returns before any of them finishes.
     */
    override fun deleteByIds(list: List<String>) {
        list.forEach { id ->
            scope.launch {
                deleteGroupingsUseCase(id)
            }
        }
    }

    override fun getSection(): MyArdSection = MyArdSection.SUBSCRIPTIONS

    /**
     * The only sortable entry offered here is select-all.
     */
    override fun getSortableItems(): List<SortItem> = listOf(

        SelectAllSortItem.SELECT_ALL
    )

    override fun isReorderable(): Boolean = false

    /**
     * These are the three orders the user can pick from. getSortOrder makes DateSortOrder the
     * default.
     */
    override fun getVisibleItems(): List<FileSizeGrouping> = listOf(
        DateSortOrder,
        AlphabeticalSortOrder.ALPHABETICAL,
        LastUpdatedSortOrder.LAST_UPDATED
    )

    override fun getSortOrder(): FileSizeGrouping = DateSortOrder

    override fun getViewState(): EmptyState = emptyState

    /**
     * The sortable content is the same StateFlow that the view builds its list from.
     */
    override fun getSortableTeaser(): StateFlow<*> = uiState


}
