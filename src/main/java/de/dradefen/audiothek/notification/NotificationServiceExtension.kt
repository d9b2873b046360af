/*
 * Handles OneSignal pushes received while the app runs by reading the payload's programSetId. If
 * the app context is the AudioApplication and the program set is subscribed, or the debug push
 * setting is on, it starts a background thread that runs PushContentLoader with the payload.
 */
package de.dradefen.audiothek.notification

import android.content.Context

import com.onesignal.OSNotificationReceivedEvent
import com.onesignal.OneSignal

import de.dradefen.audiothek.AudioApplication
import de.dradefen.audiothek.R
import de.dradefen.audiothek.data.utils.logInfo

class NotificationServiceExtension : OneSignal.OSRemoteNotificationReceivedHandler {

    override fun remoteNotificationReceived(context: Context?, event: OSNotificationReceivedEvent?) {
        if (event == null) return
        val additionalData = event.notification?.additionalData ?: return
        val pushPayload = additionalData.toString()
        logInfo("AudiothekPush", pushPayload)
        // getString throws when the key is absent; runCatching turns that into an empty id, which
        // the blank check below rejects.
        val programSetId = additionalData.runCatching { getString("programSetId") }.getOrNull().orEmpty()
        // Pushes without a program set are not completed here
        if (programSetId.isBlank()) {
            return
        }
        val pushHandler = PushHandler()
        val isValid = context?.applicationContext.let {
            it is AudioApplication &&
                    (pushHandler.preferences.isSubscribed(programSetId) ||
                        it.getSharedPreferences(
                            "config_settings",
                            Context.MODE_PRIVATE
                        ).getBoolean(
                            it.getString(R.string.settings_debug_push_registration_key),
                            false
                        ))
        }
        if (isValid) {
            Thread(PushContentLoader(context = pushHandler, programSetId = programSetId, pushPayload = additionalData)).start()
        }
        // Passing null tells OneSignal not to display the push itself.
        event.complete(null)
    }
}
