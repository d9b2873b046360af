package de.dradefen.apps.ui.page.mobile.publisherPage.component.bottomsheet.favoritePublishers

import de.dradefen.apps.ui.compound.common.loading.refresh.refreshable
import de.dradefen.audiothek.functionality.shared.navigation.AtMobileNavTarget.BottomTabRoot.Radio.RadioTab
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.stateIn
import unnamed.Action
import unnamed.AppCoreComponent
import unnamed.AppNavigator
import unnamed.DataState
import unnamed.ErrorResult
import unnamed.ErrorState
import unnamed.Idle
import unnamed.Loading
import unnamed.OpenPublishersAction
import unnamed.RefreshAction
import unnamed.TabSelection
import unnamed.TeaserListData
import unnamed.TypedObservableImpl
import androidx.lifecycle.viewModelScope

class FavoritePublishersBottomSheetContentViewModel(
    private val navigator: AppNavigator,
    appCoreComponent: AppCoreComponent
) : TypedObservableImpl() {
    private val refreshable = refreshable { isFavoritePublishers ->
        appCoreComponent.getGetPublishers(isFavorites = isFavoritePublishers)
    }

    /**
     * mapLatest drops a stale state when a newer one arrives. Loading continues 5 seconds after
     * the last collector leaves, so a short gap does not restart it. Idle shows until the first
     * state.
     */
    val uiState = refreshable.flow.mapLatest { newState ->
        when (newState) {
            // Loading has no UI state of its own and is shown as Idle.
            Loading -> Idle
            is DataState -> TeaserListData(newState.data)
            is ErrorResult -> ErrorState(newState.reason)
        }
    }.stateIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(5.toDuration(DurationUnit.SECONDS)),
        initialValue = Idle
    )

    fun onAction(action: Action) {
        when (action) {
            OpenPublishersAction -> navigator.navigate(TabSelection(true, RadioTab.PUBLISHERS))
            RefreshAction -> refreshable.refresh()
        }
    }
}
