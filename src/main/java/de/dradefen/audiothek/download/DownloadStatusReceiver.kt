/*
 * Reacts to download broadcasts. Any intent that carries a download id starts an asynchronous
 * metadata update for that id, and a notification click also opens MainActivity with a dedicated
 * action.
 */
package de.dradefen.audiothek.download

import android.app.DownloadManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import de.dradefen.audiothek.MainActivity
import de.dradefen.audiothek.data.download.status.DownloadStatusHandler
import di.AppComponent
import inject.LazyProviders
import service.ServiceLocator

class DownloadStatusReceiver : BroadcastReceiver() {

    private val downloadStatusHandler: DownloadStatusHandler by lazy {
        // Resolved from the app component on first use, so nothing is looked up until a broadcast
        // with an id arrives.
        LazyProviders.lazy((ServiceLocator.getComponent() as AppComponent).downloadStatusHandlerProvider).get()
    }

    override fun onReceive(context: Context, intent: Intent) {
        val extras = intent.extras
        if (extras != null && extras.containsKey(DownloadManager.EXTRA_DOWNLOAD_ID)) {
            val downloadId = extras.getLong(DownloadManager.EXTRA_DOWNLOAD_ID)
            downloadStatusHandler.asyncUpdateMetadata(context, downloadId)
        }
        // This check is separate from the id check, so a click intent that carries an id gets both
        // the update and the launch.
        if (intent.action == DownloadManager.ACTION_NOTIFICATION_CLICKED) {
            val launchIntent = Intent(context, MainActivity::class.java).apply {
                action = "ard-audiothek-download"
                // Needed because the start comes from a receiver context, which has no activity
                // task of its own.
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(launchIntent)
        }
    }
}
