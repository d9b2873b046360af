package de.dradefen.audiothek.account.overview

import kotlin.time.DurationUnit
import de.dradefen.apps.utils.connectivity.repository.ConnectivityStateProviderImpl
import de.dradefen.audiothek.datalegacy.account.AccountManager
import unnamed.AccountBrowserLink
import unnamed.AccountEvent
import unnamed.AccountUiState
import unnamed.ActivityLauncher
import unnamed.AccountPreferences
import unnamed.AccountSettings
import androidx.lifecycle.ViewModel as ClearableStore
import kotlin.time.Duration as Duration2
import unnamed.DurationUtils
import unnamed.ListUtils
import unnamed.Logout
import unnamed.NavigateBack
import unnamed.NavigateLogin
import unnamed.NavigatePrivacy
import unnamed.AppNavigator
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
import unnamed.ViewModelScopes
import kotlinx.coroutines.flow.e0
import kotlinx.coroutines.flow.e

class AccountOverviewViewModel(
    val account: AccountManager,
    val settings: AccountSettings,
    val navigator: AppNavigator,
    val connectivity: ConnectivityStateProviderImpl,
    val analytics: AccountBrowserLink,
    val preferences: AccountPreferences,
    val launcher: ActivityLauncher,
) : ClearableStore() {

    /**
     * The 5 seconds and the infinite duration are both converted to milliseconds before being
     * passed on. The last argument maps the login state read once, at construction time.
     */
    val uiState = e.v(
        AccountStateCollector(
            e.a(account.loginStateFlow),
            this
        ),
        ViewModelScopes.of(this),
        e0(
            Duration2.toMillis(
                DurationUtils.toDuration(5, DurationUnit.SECONDS)
            ),
            Duration2.toMillis(Duration2.INFINITE)
        ),
        mapState(
            e.a(account.loginStateFlow).state.getValue() as RefreshState
        )
    )

    /**
     * Only signed-out and signed-in states have a UI form. Any other state goes to
     * Unreachable.fail, and null is returned if that call comes back.
     */
    fun mapState(state: RefreshState): AccountUiState? {
        return if (state == SignedOutState) {
            AccountUiState.SignedOut
        } else if (state is SignedInState) {
            AccountUiState.SignedIn(state.profile.displayName, state.profile.email)
        } else {
            Unreachable.fail()
            null
        }
    }

    /**
     * The logout, preload and refresh branches launch coroutines in this view model's scope and
     * return at once. The other branches navigate before returning. An unknown event goes to
     * Unreachable.fail.
     */
    fun handleEvent(event: AccountEvent) {
        if (event == ResetSync) {
            // The sync time is cleared before navigating back.
            account.lastSyncTime = 0L
            navigator.navigate(NavigateBack)
        } else if (event == OpenLogin) {
            navigator.navigate(NavigateLogin())
        } else if (event == Logout) {
            ListUtils.launch(ViewModelScopes.of(this), null, null, `AccountOverviewViewModel$logout$1`(this, null), 3)
        } else if (event == OpenSettings) {
            navigator.openSettings()
        } else if (event == PreloadLogin) {
            ListUtils.launch(ViewModelScopes.of(this), null, null, `AccountOverviewViewModel$preloadLoginCustomTab$1`(this, null), 3)
        } else if (event is RefreshAccount) {
            // Every RefreshAccount event starts the refresh with false, whatever the event
            // carries.
            ListUtils.launch(ViewModelScopes.of(this), null, null, `AccountOverviewViewModel$refreshAccount$1`(this, false, null), 3)
        } else if (event == OpenPrivacy) {
            navigator.navigate(NavigatePrivacy)
        } else {
            Unreachable.fail()
        }
    }
}
