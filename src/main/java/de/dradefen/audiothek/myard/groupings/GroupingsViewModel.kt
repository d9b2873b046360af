package de.dradefen.audiothek.myard.groupings

import android.content.Context
import de.dradefen.audiothek.R
import de.dradefen.audiothek.functionality.groupings.use.cases.DeleteGroupingUseCase
import de.dradefen.audiothek.functionality.user.sorting.settings.entities.MyArdSection
import kotlin.time.DurationUnit
import kotlinx.coroutines.flow.e
import kotlinx.coroutines.flow.e0
import kotlinx.coroutines.flow.r
import kotlinx.coroutines.launch
import unnamed.AlphabeticalSortOrder
import kotlinx.coroutines.CoroutineScope as CancellableJob
import unnamed.EmptyState
import unnamed.EmptyStateImage
import unnamed.FileSizeGrouping
import de.dradefen.audiothek.myard.groupings.GetSubscribedShowsUseCase
import unnamed.IconResource
import unnamed.LastUpdatedSortOrder
import unnamed.AppNavigator
import unnamed.PageError
import unnamed.TeaserDependencies
import unnamed.Section
import unnamed.ShortcutItem
import unnamed.SettingsRepository
import unnamed.SortableItemType
import unnamed.SortingSettingsViewModel
import unnamed.SquareGridTeaserWidget
import unnamed.StandardSortOrder
import unnamed.SubscriptionsSortOrder
import unnamed.ipc
import unnamed.p32
import unnamed.s53
import kotlinx.coroutines.flow.StateFlow

class GroupingsViewModel(
    navigator: AppNavigator,
    val context: Context,
    subscribedShowsUseCase: GetSubscribedShowsUseCase,
    val deleteGroupingsUseCase: DeleteGroupingUseCase,
    screenHelper: TeaserDependencies,
    val scope: CancellableJob,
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
     * The identity mapping forwards every page state unchanged as the tracking context.
     */
    override val pageTrackingContext = r.a(
        pageStateFlow()
    ) { it }

    /**
     * Built once, so getViewState always returns the same instance.
     */
    val emptyState: EmptyState = EmptyState(
        titleRes = R.string.shortcut_title_type_profile_subscriptions,
        infoRes = R.string.es_subscription_title,
        alertRes = R.string.es_subscription_msg,
        iconRes =  de.dradefen.apps.ui.design.system.icons.R.drawable.im_sounds_subscribe,
        image = EmptyStateImage(null),
    )

    /**
     * Starts at PageError, then carries the states mapped by GroupingsItemCollector, with
     * loading and error passed through.
     */
    val uiState = e.v(
        GroupingsItemFlow(subscribedShowsUseCase.subscribedShows, this@GroupingsViewModel),
        ipc.B(this),
        // Keeps sharing for five seconds after the last subscriber is gone
        e0(s53.g(p32.D0(5, DurationUnit.SECONDS)), s53.g(s53.c)),
        PageError,
    )

    override fun downloadsSection(): ShortcutItem = ShortcutItem(
        id = "subscriptions",
        label = "Podcasts",
        icon = IconResource(de.dradefen.audiothek.common.ui.R.drawable.ic_shortcut_profile_subscription),
        deeplink = "https://www.podcasts.example/profil-abos",
    )

    override fun createSection(sortOrder: FileSizeGrouping, url: String, label: String, items: List<Any?>): Section {
        return SquareGridTeaserWidget(
            widgetType = unnamed.IntRange(size = items.size, start = 0, endInclusive = items.size),
            sortOrder = sortOrder,
            url = url,
            label = label,
            internalItems = items,
        )
    }

    override fun getTitleRes(): Int = R.string.shortcut_title_type_profile_subscriptions

    /**
     * Each id gets its own coroutine, so this returns before any deletion finishes and deletions
     * may finish in any order. An empty list launches nothing.
     */
    override fun deleteByIds(list: List<String>) {
        list.forEach { id ->
            scope.launch {
                deleteGroupingsUseCase(id)
            }
        }
    }

    override fun getSection(): MyArdSection = MyArdSection.SUBSCRIPTIONS

    override fun getSortableItems(): List<SortableItemType> = listOf(

        SortableItemType.SUBSCRIPTIONS
    )

    override fun isReorderable(): Boolean = false

    /**
     * Only these three orders are offered; isReorderable returns false, so there is no manual
     * order.
     */
    override fun getVisibleItems(): List<FileSizeGrouping> = listOf(
        StandardSortOrder,
        AlphabeticalSortOrder,
        LastUpdatedSortOrder
    )

    override fun getSortOrder(): FileSizeGrouping = SubscriptionsSortOrder

    override fun getViewState(): EmptyState = emptyState

    override fun getSortableTeaser(): StateFlow<*> = uiState


}
