/*
 * Builds the licenses screen state and turns close requests into one-shot effects. The state
 * combines a refreshable run of savedStateHandle.load() with the last UI state the screen
 * reported. Each combined value maps to Loading, ClientSettings or Error, all tagged with the
 * build's client type. onEvent feeds both uiState and the effect stream.
 */
package de.dradefen.apps.ui.dependency.licenses.mobile.state

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import de.dradefen.apps.functionality.shared.buildinfo.entities.ClientType
import de.dradefen.apps.ui.compound.common.loading.refresh.refreshable
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.WhileSubscribed
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import unnamed.AppBuildConfig as AppConfig
import unnamed.AppConfigProvider
import unnamed.ArgumentComparator
import unnamed.ClientSettings
import unnamed.CloseEvent
import unnamed.DataState
import unnamed.DependencyLicensesScreenEvent
import unnamed.DependencyLicensesState
import unnamed.LoadingError
import unnamed.Library
import unnamed.InitialRefreshState as LoadingResult
import unnamed.UiStateChangedEvent

class DependencyLicensesViewModel(
    val savedStateHandle: ArgumentComparator,
    args: AppConfigProvider,
) : ViewModel() {
    /**
     * This runs savedStateHandle.load() and exposes its progress as flow, which screenState maps
     * below.
     */
    private val refreshable =
        refreshable(this, null) { savedStateHandle.load() }
    /**
     * Holds the last value sent through UiStateChangedEvent; it stays null until the first one
     * arrives.
     */
    private val uiState = MutableStateFlow<Library?>(null)
    /**
     * If config is not an AppConfig, this cast throws ClassCastException while the view model is
     * being built.
     */
    private val clientType: ClientType = (args.config as AppConfig).buildInfo.clientType
    /**
     * With no replay or buffer, emit suspends until every collector takes the value. An emission
     * made while nothing collects is dropped.
     */
    val eventFlow = MutableSharedFlow<Unit>()
    val effects: SharedFlow<Unit> = eventFlow.asSharedFlow()

    /**
     * A DataState that is still loading maps to ClientSettings with isLoading true, so a refresh
     * shows over the existing data. Collectors see Loading until the first combine.
     * WhileSubscribed(5.seconds) keeps upstream running for 5 s after the last collector leaves.
     */
    val screenState = refreshable.flow.combine(uiState) { dataState, ui ->
        when (dataState) {
            is LoadingResult -> DependencyLicensesState.Loading(clientType)
            is DataState -> ClientSettings(clientType, dataState.data as List<*>, ui, dataState.isLoading, dataState.error)

            // LoadingState is open (its states stand in another package), so the error branch is the else that
            // makes this when an expression.
            else -> DependencyLicensesState.Error(clientType, (dataState as LoadingError).reason)
        }
    }.stateIn(
        viewModelScope,
        SharingStarted.WhileSubscribed(5.seconds),
        DependencyLicensesState.Loading(clientType)
    )

    fun onEvent(event: DependencyLicensesScreenEvent) {
        when (event) {
            is CloseEvent -> {
                // emit can suspend, so it runs in viewModelScope, which cancels it if the view
                // model is cleared first.
                viewModelScope.launch {
                    eventFlow.emit(Unit)
                }
}
            is UiStateChangedEvent -> {
                // StateFlow drops a value equal to the current one, so resending the same ui
                // triggers no new screen state.
                uiState.update { event.ui }
            }
        }
    }
}
