/*
 * Holds the radio screen's state by combining the selected tab with the account flow into one
 * RadioUiState stream. The tab lives in SavedStateHandle and defaults to FOR_YOU. It changes only
 * through writes under KEY_SELECTED_TAB, which RadioScreenUiEventHandler makes.
 */
package de.dradefen.audiothek.ui.radio.mobile

import de.dradefen.audiothek.functionality.shared.navigation.AtMobileNavTarget.BottomTabRoot.Radio.RadioTab
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.WhileSubscribed
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlin.time.Duration.Companion.seconds
import androidx.lifecycle.ViewModel
import unnamed.AppNavigator
import unnamed.RadioUiState
import unnamed.AccountProfileImageSource

internal const val KEY_SELECTED_TAB = "selectedTab"

class RadioViewModel(
    accountSource: AccountProfileImageSource,
    val navigator: AppNavigator,
    val savedStateHandle: SavedStateHandle,
) : ViewModel() {

    val uiState: StateFlow<RadioUiState>

    init {
        val selectedTabFlow = savedStateHandle.getStateFlow(KEY_SELECTED_TAB, RadioTab.FOR_YOU)
        // The upstream flows run only while uiState is collected and stay active 5 seconds after
        // the last collector leaves. Before the first combined value arrives, uiState shows the
        // current tab with a null account.
        uiState = combine(
            selectedTabFlow,
            accountSource.getAccountFlow(),
        ) { selectedTab, account ->
            RadioUiState(
                selectedTab,
                account,
            )
        }.stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(5.seconds),
            initialValue = RadioUiState(
                selectedTabFlow.value,
                null,
            ),
        )
    }

}
