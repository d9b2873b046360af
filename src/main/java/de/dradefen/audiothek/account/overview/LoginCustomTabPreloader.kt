/*
 * Binds the custom tabs service for the analytics launcher's URL using the current activity, and
 * does nothing when no activity is current.
 */
package de.dradefen.audiothek.account.overview

import android.content.Intent
import kotlinx.coroutines.flow.first
import unnamed.CustomTabLauncher
import unnamed.CustomTabsConnection

class LoginCustomTabPreloader(private val viewModel: AccountOverviewViewModel) {
    suspend operator fun invoke() {
        val ctx = viewModel.settings
            .currentActivity
            .first()
            ?: return

        val client = viewModel.analytics.launcher
        val url = viewModel.analytics.uri
        // The custom tabs service is bound only once
        if (!client.isBound) {
            // The flag is set before resolving, so it stays true even when no package is found and
            // no bind follows.
            client.isBound = true
            val packageName = CustomTabLauncher.resolveActivity(client, ctx, url)
            if (packageName != null) {
                val connection = CustomTabsConnection(client, url)
                connection.appContext = ctx.applicationContext
                val intent = Intent("android.support.customtabs.action.CustomTabsService")
                // `bindService` needs an explicit intent, which an empty package name cannot give,
                // so it is rejected before binding.
                if (packageName.isEmpty()) {
                    throw IllegalArgumentException("Service Intents must be explicit")
                }
                intent.setPackage(packageName)
                ctx.bindService(intent, connection, 33)
            }
        }
    }
}
