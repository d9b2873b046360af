package de.dradefen.audiothek.account

import androidx.activity.ComponentActivity
import androidx.lifecycle.lifecycleScope
import de.dradefen.audiothek.R
import de.dradefen.audiothek.datalegacy.account.AccountManager
import de.dradefen.audiothek.datalegacy.account.UserDataMergeDecision
import de.dradefen.audiothek.dialog.DecisionModalOutcome
import de.dradefen.audiothek.dialog.DecisionModalResults
import kotlinx.coroutines.launch
import unnamed.AppNavigator
import unnamed.DecisionModalContent
import unnamed.ProfileRoute
import unnamed.SessionController

/**
 * The activity's side of the login: while set up, the account manager asks it (as its session controller) whether
 * local data is merged into the account, and tells it of a failed login or a forced logout; each is a decision modal,
 * shown after [onShowModal] (the activity collapses the player).
 */
class AccountSetupDelegate(
    val activity: ComponentActivity,
    val accountManager: AccountManager,
    val navigator: AppNavigator,
    val decisionModalResults: DecisionModalResults,
    val onShowModal: () -> Unit,
) : SessionController {

    fun setup() {
        accountManager.sessionController = this
    }

    /** Leaves the account manager without a screen to ask, unless another delegate took over. */
    fun dispose() {
        if (accountManager.sessionController === this) {
            accountManager.sessionController = SessionController.NoOp
        }
    }

    override suspend fun requestMergeDecision(): UserDataMergeDecision = when (
        showModal("account_sync_merge", R.string.account_sync_merge_dialog_title, R.string.account_sync_merge_dialog_text,
            R.string.account_sync_merge_button_merge, R.string.account_sync_merge_button_wipe)
    ) {
        DecisionModalOutcome.PRIMARY -> UserDataMergeDecision.Merge
        DecisionModalOutcome.SECONDARY -> UserDataMergeDecision.Wipe
        DecisionModalOutcome.DISMISS -> UserDataMergeDecision.Cancel
    }

    override fun onLoginFailed() {
        activity.lifecycleScope.launch {
            showModal("account_sync_login_failed", R.string.account_sync_login_failed_dialog_title,
                R.string.account_sync_login_failed_dialog_text, android.R.string.ok, 0)
        }
    }

    /** The user may log in again from the profile. */
    override fun onForcedLogout() {
        activity.lifecycleScope.launch {
            val outcome = showModal("account_sync_force_logout", R.string.account_sync_force_logout_dialog_title,
                R.string.account_sync_force_logout_dialog_text, R.string.account_sync_force_logout_button_login, 0)
            if (outcome == DecisionModalOutcome.PRIMARY) navigator.navigate(ProfileRoute())
        }
    }

    private suspend fun showModal(modalId: String, titleRes: Int, messageRes: Int, confirmRes: Int, dismissRes: Int) =
        decisionModalResults.awaitOutcome(modalId) {
            onShowModal()
            DecisionModalContent(navigator, modalId, titleRes, messageRes, confirmRes, dismissRes)()
        }
}
