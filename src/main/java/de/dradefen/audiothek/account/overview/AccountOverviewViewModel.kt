/*
 * Exposes the account overview screen's state and handles its user events. uiState wraps the
 * account manager's login state flow in an AccountStateCollector, which also receives this view
 * model, and shares the result in viewModelScope. handleEvent either navigates directly or
 * launches a coroutine that runs a one-shot action object built with this view model.
 */
package de.dradefen.audiothek.account.overview

import kotlin.time.DurationUnit
import de.dradefen.apps.utils.connectivity.repository.ConnectivityStateProviderImpl
import de.dradefen.audiothek.datalegacy.account.AccountManager
import de.dradefen.apps.ui.compound.common.ConsumableMessagesSender as ActivityLauncher
import androidx.lifecycle.viewModelScope
import unnamed.AccountBrowserLink
import unnamed.AccountEvent
import unnamed.AccountUiState
import unnamed.ChatRepository as AccountPreferences
import unnamed.ActivityProvider as AccountSettings
import androidx.lifecycle.ViewModel
import kotlin.time.Duration
import kotlin.time.toDuration
import kotlinx.coroutines.launch
import unnamed.Logout
import unnamed.AmsRoute as NavigateLogin
import unnamed.NavigationPrivacy as NavigatePrivacy
import unnamed.AppNavigator
import unnamed.OpenAccountPage
import unnamed.OpenLogin
import unnamed.OpenPrivacy
import unnamed.OpenSettings
import unnamed.PreloadLogin
import unnamed.RefreshAccount
import unnamed.RefreshState
import unnamed.ResetSync
import unnamed.SignedInState
import unnamed.SignedOutState
import unnamed.Unreachable
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.stateIn

class AccountOverviewViewModel(
    val account: AccountManager,
    val settings: AccountSettings,
    val navigator: AppNavigator,
    val connectivity: ConnectivityStateProviderImpl,
    val analytics: AccountBrowserLink,
    val preferences: AccountPreferences,
    val launcher: ActivityLauncher,
) : ViewModel() {

    /**
     * Sharing stops 5 s after the last collector leaves, so a short gap such as a configuration
     * change keeps the upstream running, and the cached value never expires. The initial value is
     * mapped from the current login state, so the screen has a value before the first emission.
     */
    val uiState = AccountStateCollector(
            account.loginStateFlow.asStateFlow(),
            this
        ).stateIn(
        viewModelScope,
        SharingStarted.WhileSubscribed(
            5.toDuration(DurationUnit.SECONDS).inWholeMilliseconds,
            Duration.INFINITE.inWholeMilliseconds
        ),
        mapState(
            account.loginStateFlow.asStateFlow().value
        )
    )

    /**
     * SignedOutState is matched by equality and SignedInState by type. Any other state calls
     * Unreachable.fail() and, if that returns, yields null, which is why the result is nullable.
     */
    fun mapState(state: RefreshState): AccountUiState? {
        return if (state == SignedOutState) {
            AccountUiState.SignedOut
        } else if (state is SignedInState) {
            AccountUiState.SignedIn(state.profile.name, state.profile.alias)
        } else {
            Unreachable.fail()
            null
        }
    }

    fun handleEvent(event: AccountEvent) {
        if (event == ResetSync) {
            account.lastLoginTime = 0L
            navigator.navigateBack()
        } else if (event == OpenLogin) {
            navigator.navigate(NavigateLogin())
        } else if (event is OpenAccountPage) {
            navigator.navigate(NavigateLogin(event.page))
        } else if (event == Logout) {
            // Logout, PreloadLogin and RefreshAccount run as action objects invoked inside
            // viewModelScope. They are cancelled when the view model is cleared, and handleEvent
            // itself returns at once.
            viewModelScope.launch { AccountOverviewLogout(this@AccountOverviewViewModel)() }
        } else if (event == OpenSettings) {
            navigator.openSettings()
        } else if (event == PreloadLogin) {
            viewModelScope.launch { LoginCustomTabPreloader(this@AccountOverviewViewModel)() }
        } else if (event is RefreshAccount) {
            viewModelScope.launch { AccountRefresh(this@AccountOverviewViewModel, event.force)() }
        } else if (event == OpenPrivacy) {
            navigator.navigate(NavigatePrivacy)
        } else {
            Unreachable.fail()
        }
    }
}
