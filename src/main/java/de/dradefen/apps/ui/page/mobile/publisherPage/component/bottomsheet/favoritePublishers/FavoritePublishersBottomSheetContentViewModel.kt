/*
 * Turns the repository's favourite-publisher teaser flow into a TeaserState for a bottom sheet and
 * handles the sheet's two actions. The flow is wrapped by refreshable. uiState maps each of its
 * states to a TeaserState and shares the result in viewModelScope. onAction either navigates to
 * the publishers tab or calls refresh on the same refreshable that feeds uiState.
 */
package de.dradefen.apps.ui.page.mobile.publisherPage.component.bottomsheet.favoritePublishers

import de.dradefen.apps.ui.compound.common.loading.refresh.refreshable
import de.dradefen.audiothek.functionality.shared.navigation.AtMobileNavTarget.BottomTabRoot.Radio.RadioTab
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.WhileSubscribed
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.stateIn
import de.dradefen.audiothek.functionality.publisher.user.preferences.data.PublisherUserPreferencesRepository
import de.dradefen.audiothek.ui.radio.mobile.RadioRoute
import kotlinx.coroutines.flow.Flow
import androidx.lifecycle.ViewModel
import unnamed.Action
import unnamed.AppNavigator
import unnamed.DataState
import unnamed.LoadingError
import unnamed.InitialRefreshState
import unnamed.OpenPublishersAction
import unnamed.PageState
import unnamed.RefreshPublishersAction
import unnamed.TeaserListData
import unnamed.TeaserState
import unnamed.TeaserStateEmpty
import unnamed.TeaserStatePainter
import androidx.lifecycle.viewModelScope

class FavoritePublishersBottomSheetContentViewModel(
    private val navigator: AppNavigator,
    publishers: PublisherUserPreferencesRepository
) : ViewModel() {
    /**
     * Built once per ViewModel from a block that returns the repository flow. uiState collects it
     * and RefreshPublishersAction refreshes it, so both act on this one instance.
     */
    @Suppress("UNCHECKED_CAST")
    private val refreshable = refreshable(this) {
        publishers.favoritePublisherButtonTeasers as Flow<PageState>
    }

    /**
     * mapLatest drops a stale state when a newer one arrives. Loading continues 5 seconds after
     * the last collector leaves, so a short gap does not restart it. TeaserStateEmpty shows until the first
     * state.
     */
    val uiState = refreshable.flow.mapLatest { newState ->
        when (newState) {
            // Loading has no UI state of its own and is shown as TeaserStateEmpty.
            InitialRefreshState -> TeaserStateEmpty
            is DataState -> TeaserListData(newState.data as List<*>)
            is LoadingError -> TeaserStatePainter(newState.reason)
            else -> TeaserStateEmpty
        } as TeaserState
    }.stateIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(5.toDuration(DurationUnit.SECONDS)),
        initialValue = TeaserStateEmpty
    )

    /**
     * Any action other than the two handled here falls through the when and does nothing.
     */
    fun onAction(action: Action) {
        when (action) {
            OpenPublishersAction -> navigator.appNavigate(RadioRoute(RadioTab.PUBLISHERS))
            // The refreshed results reach the UI through uiState, not through a return value.
            RefreshPublishersAction -> refreshable.refresh()
        }
    }
}
