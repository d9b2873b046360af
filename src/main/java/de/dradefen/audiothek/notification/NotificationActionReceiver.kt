/*
 * Handles taps on notification actions: play, download, or dismiss. For play and download, each
 * audio id in the intent is looked up in Realm through RealmProvider.ioThread. The match is
 * detached, wrapped as an observable, and the action is posted to the main looper. The
 * notification is then cancelled. Dismiss only cancels the notification. One Downloader is built
 * per receiver instance from the app component.
 */
package de.dradefen.audiothek.notification

import android.app.NotificationManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.widget.Toast
import callback.AudioCallbackTask
import component.AppComponent
import database.RealmProvider
import de.dradefen.audiothek.data.download.Downloader
import de.dradefen.audiothek.data.model.AudioModel
import de.dradefen.audiothek.data.observable.AudioObservable
import de.dradefen.audiothek.player.AppPlayerManager
import locator.ServiceLocator
import repository.AudioRepository
import store.NotificationStore

/** Broadcast receiver that handles all notification actions */
class NotificationActionReceiver : BroadcastReceiver() {

    /**
     * Built when the receiver is created, so ServiceLocator must already hold an AppComponent or
     * construction fails before onReceive runs.
     */
    @JvmField
    val downloader: Downloader = ServiceLocator.getComponent<AppComponent>().run {
        Downloader(downloadDao.get(), context.get(), downloadNetworkUsage.get())
    }

    override fun onReceive(context: Context, intent: Intent) {
        // Any other action string is ignored without effect.
        when (intent.action) {
            "audiothek-play" -> executeAudioAction(context, intent) { audio ->
                val playerManager = AppPlayerManager.getInstance(context)
                // Runs on the main thread because executeAudioAction posts it through the main
                // looper.
                playerManager.getPlayer().play(audio.model)
            }
            "audiothek-download" -> executeAudioAction(context, intent) { audio ->
                try {
                    // Get download-over-wifi flag from intent
                    val downloadOverWifi = intent.getBooleanExtra("audiothek-download-wifi-only", false)
                    // Any failure to start the download is logged and shown to the user.
                    downloader.start(audio, downloadOverWifi)
                } catch (e: Exception) {
                    Log.e("NotificationAction", "Download could not be started", e)
                    // Uses the application context, so the toast is not tied to the receiver's
                    // short-lived context.
                    Toast.makeText(context.applicationContext, de.dradefen.apps.ui.compound.common.R.string.info_msg_download_error, Toast.LENGTH_LONG).show()
                }
            }
            "audiothek-notification-delete" -> cancelNotification(context, intent.getIntExtra("audiothek-notification-key", -1))
        }
    }

    /** Query each audio from Realm, execute an action with the data object on UI thread and cancel the notification */
    fun executeAudioAction(context: Context, intent: Intent, action: (AudioObservable) -> Unit) {
        // With no id array, nothing is queried but the notification is still cancelled. Ids
        // without a stored AudioModel are skipped silently.
        intent.getStringArrayExtra("audiothek-download-id")?.forEach { id ->
            RealmProvider.ioThread { realm ->
                realm.where(AudioModel::class.java)
                        .equalTo("id", id)
                        .findFirst()
                        ?.let { realm.copyFromRealm(it) }
                        ?.let { model ->
                            val audio = AudioRepository.getInstance().toObservable(model)
                            // The model was copied out of Realm, so it stays usable on the main
                            // thread after the Realm instance is gone.
                            Handler(Looper.getMainLooper()).post(AudioCallbackTask(action, audio))
                        }
            }
        }
        // Reads the "audiothek-notification-id" extra, while the delete action reads
        // "audiothek-notification-key".
        cancelNotification(context, intent.getIntExtra("audiothek-notification-id", -1))
    }

    fun cancelNotification(context: Context, id: Int) {
        // -1 is the default when the extra is missing, so nothing is cancelled.
        if(id != -1) {
            // Removes the entry from NotificationStore as well as from the system notification
            // tray.
            NotificationStore(context, 0).cancel(id)
            (context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).cancel(id)
        }
    }
}
