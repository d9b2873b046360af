package de.dradefen.audiothek.account

import de.dradefen.audiothek.MainActivity
import de.dradefen.audiothek.datalegacy.account.AccountManager
import de.dradefen.audiothek.dialog.DecisionModalOutcome
import de.dradefen.audiothek.dialog.DecisionModalResults
import kotlinx.coroutines.launch
import unnamed.DecisionModalContent
import unnamed.DelegatePersonalizationStatus
import unnamed.Discovery
import unnamed.LazyServices
import unnamed.AppNavigator
import unnamed.StoredPersonalizationStatus

/**
 * Hooks itself into the account manager on creation and shows decision modals.
 */
class AuthDelegate(
    val activity: MainActivity,
    val accountManager: AccountManager,
    val navigator: AppNavigator,
    val decisionModalResults: DecisionModalResults,
    val discovery: Discovery,
) {
    var isDecisionShown = false

    fun onCreate() {
        // The next line replaces the status, so the registered flag must be read first. A status
        // of another type yields null.
        val registered = (accountManager.personalizationStatus as? StoredPersonalizationStatus)?.registered
        accountManager.personalizationStatus = DelegatePersonalizationStatus(this)
        // Null counts as not registered, so no token is fetched.
        if (registered == true) {
            LazyServices.getCachedConfig().launch {
                accountManager.fetchCustomToken()
            }
        }
    }

    /**
     * Suspends until the modal with modalId produces an outcome, then returns whatever onOutcome
     * maps it to.
     */
    suspend fun <T> showDecisionModal(
        modalId: String,
        titleRes: Int,
        messageRes: Int,
        confirmRes: Int,
        dismissRes: Int,
        onOutcome: (DecisionModalOutcome) -> T,
    ): T {
        val outcome = decisionModalResults.awaitOutcome(
            modalId,
            DecisionModalContent(this, modalId, titleRes, messageRes, confirmRes, dismissRes),
        )
        return onOutcome(outcome)
    }
}
