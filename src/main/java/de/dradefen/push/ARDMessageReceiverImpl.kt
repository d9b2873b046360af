/*
 * Receives push messages and new tokens, and launches each on the injected scope so the caller
 * gets a Job back. A message first goes through handleTracking, which reports delivery only when
 * the remote setting allows it and the payload carries a deliveryId. It is then sent either to the
 * app-supplied callback or to the notification use case. Tokens are passed to the optional push
 * service.
 */
package de.dradefen.push

import android.content.Context
import de.dradefen.audiothek.functionality.pushnotifications.data.ardpush.sdk.ARDPushMessageCallback
import de.dradefen.push.usecase.ShowNotification
import de.dradefen.push.usecase.TrackMessageDelivered
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import unnamed.PushPayload
import unnamed.PushSdk
import unnamed.PushSettings

internal class ARDMessageReceiverImpl(
    @JvmField val scope: CoroutineScope,
    private val messageUseCase: ShowNotification,
    private val config: PushSdk?,
    private val remoteConfig: PushSettings,
    private val trackingUseCase: TrackMessageDelivered,
) {

    var trackingEnabled = false

    /**
     * When non-null, this takes over handling of all messages, including silent ones that would
     * otherwise be dropped.
     */
    var callback: ARDPushMessageCallback? = null

    /** Tracks the delivery, then hands the message to the app's [callback], or shows it when none is set. */
    fun onMessageReceived(context: Context, payload: PushPayload): Job = scope.launch {
        handleTracking(payload)
        // Copied to a local so the null check and the call use the same callback even if the
        // property is reassigned meanwhile.
        val appCallback = callback
        if (appCallback != null) {
            appCallback.onMessageReceived(context, payload)
        } else if (!payload.silent) {
            messageUseCase.show(context, payload)
        }
    }

    /** Hands the token to the push service's registration; without one it is only logged. */
    fun onNewToken(context: Context, token: String): Job = scope.launch {
        config?.onNewPushToken(token) ?: logWarning("No push service to register the new pushToken with.")
    }

    suspend fun handleTracking(payload: PushPayload) {
        // The remote setting is queried on every message rather than cached here.
        if (remoteConfig.getRemoteConfig().isTrackingMessageDeliveredEnabled()) {
            payload.deliveryId?.let {
                trackingUseCase(it)
            } ?: run {
                logWarning("Not tracking message delivery, because no deliveryId is available in message payload.")
            }
        } else {
            logDebug("Tracking message delivered disabled by remote config, not tracking message: ${payload.deliveryId}")
        }
    }
}
