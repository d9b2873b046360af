/*
 * Logs an info message when the system reports that this app's own package was replaced by an
 * update.
 */
package de.dradefen.audiothek

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import dagger.hilt.android.AndroidEntryPoint
import unnamed.AppLoggers
import unnamed.info

@AndroidEntryPoint(BroadcastReceiver::class)
class AppUpdateReceiver : Hilt_AppUpdateReceiver() {

    override fun onReceive(context: Context?, intent: Intent?) {
        // The super call comes first so the Hilt base class injects dependencies before any
        // handling.
        super.onReceive(context, intent)
        if (intent?.action == Intent.ACTION_MY_PACKAGE_REPLACED) {
            AppLoggers.info("App was updated to version 4.8.0 (44195). Migrations may be executed now.")
        }
    }
}
