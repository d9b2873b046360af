package de.dradefen.audiothek.account

import androidx.activity.ComponentActivity
import de.dradefen.apps.functionality.settings.data.SettingsPreferences
import de.dradefen.audiothek.dialog.DecisionModalOutcome
import de.dradefen.audiothek.dialog.DecisionModalResults
import unnamed.DecisionModalContent
import unnamed.AppNavigator

/**
 * Shows decision modals for the activity while login is offered ([isEnabled]); the account manager's hook stands in
 * [AccountSetupDelegate].
 */
class AuthDelegate(
    val activity: ComponentActivity,
    val isEnabled: () -> Boolean,
    val settingsPreferences: SettingsPreferences,
    val navigator: AppNavigator,
    val decisionModalResults: DecisionModalResults,
) {
    var isDecisionShown = false

    /** The activity ends for good: no modal of it can be answered any more, waiting callers get DISMISS. */
    fun dispose() {
        if (!activity.isChangingConfigurations) {
            decisionModalResults.dismissAll()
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
            DecisionModalContent(navigator, modalId, titleRes, messageRes, confirmRes, dismissRes),
        )
        return onOutcome(outcome)
    }
}
