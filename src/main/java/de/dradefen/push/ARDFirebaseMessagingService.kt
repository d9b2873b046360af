package de.dradefen.push

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import unnamed.PushPayload

/**
 * Hands every push message and every new push token that the messaging library delivers to
 * [ARDMessageReceiver].
 */
class ARDFirebaseMessagingService : FirebaseMessagingService() {

    override fun onMessageReceived(message: RemoteMessage) {
        ARDMessageReceiver.INSTANCE.onMessageReceived(this, PushPayload.from(message))
    }

    override fun onNewToken(token: String) {
        ARDMessageReceiver.INSTANCE.onNewToken(this, token)
    }
}
