package de.dradefen.push.usecase

import android.content.Context
import com.google.firebase.messaging.FirebaseMessaging
import de.dradefen.push.ARDMessageReceiver
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.tasks.await
import unnamed.PushLoggerHolder

/**
 * After init: asks the messaging library for the current push token and hands it on as a new token, as the
 * messaging service does when the library reports one. Runs in [scope]; init does not wait for it.
 */
class PostInitSetup(private val scope: CoroutineScope) {
    operator fun invoke(context: Context) {
        scope.launch {
            try {
                ARDMessageReceiver.INSTANCE.onNewToken(context, FirebaseMessaging.getInstance().token.await())
            } catch (e: Exception) {
                PushLoggerHolder.logger.warn("No push token from the messaging library yet.", e)
            }
        }
    }
}
