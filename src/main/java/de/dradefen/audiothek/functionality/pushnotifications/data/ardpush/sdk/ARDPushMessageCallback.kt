package de.dradefen.audiothek.functionality.pushnotifications.data.ardpush.sdk

import android.content.Context
import unnamed.PushPayload

/** Set by the app to take the push messages it handles itself instead of the push service's own notification. */
fun interface ARDPushMessageCallback {
    fun onMessageReceived(context: Context, payload: PushPayload)
}
