/*
 * Signs the user out locally by clearing the account and local chat, then posts a logout message.
 * Only when connected and an activity is current does it also open the logout page in a browser.
 */
package de.dradefen.audiothek.account.overview

import android.content.ActivityNotFoundException
import de.dradefen.apps.ui.compound.common.R
import kotlinx.coroutines.flow.first
import unnamed.AccountBrowserLink
import unnamed.TextById

class AccountOverviewLogout(private val viewModel: AccountOverviewViewModel) {
    suspend operator fun invoke() {
        viewModel.account.logout()
        viewModel.preferences.clearLocalChat()
        viewModel.launcher.send(TextById(R.string.info_msg_logout, 0, 6))

        // `first()` suspends until the connection state emits once, then uses that value.
        val isConnected = viewModel.connectivity
            .connectionState
            .first()

        if (!isConnected) return

        try {
            val ctx = viewModel.settings
                .currentActivity
                .first()
                ?: return

            AccountBrowserLink.openInBrowser(viewModel.analytics, ctx, "sso/logout", null, null, 12)
        } catch (e: ActivityNotFoundException) {
            // ignore
        }
    }
}
