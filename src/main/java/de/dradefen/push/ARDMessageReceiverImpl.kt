package de.dradefen.push

import de.dradefen.audiothek.functionality.pushnotifications.data.ardpush.sdk.ARDPushMessageCallback
import de.dradefen.push.usecase.ShowNotification
import de.dradefen.push.usecase.TrackMessageDelivered
import kotlinx.coroutines.CoroutineScope
import unnamed.PushConfig
import unnamed.PushPayload
import unnamed.RemoteConfigRepository
import unnamed.cxc

internal class ARDMessageReceiverImpl(
    private val scope: CoroutineScope,
    dispatcher: cxc,
    private val messageUseCase: ShowNotification,
    private val config: PushConfig,
    private val remoteConfig: RemoteConfigRepository,
    private val trackingUseCase: TrackMessageDelivered,
) {

    var trackingEnabled = false

    var callback: ARDPushMessageCallback? = null

    suspend fun handleTracking(payload: PushPayload) {
        // Delivery is tracked only when the remote config allows it and the payload carries a
        // deliveryId. Otherwise it is only logged.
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
