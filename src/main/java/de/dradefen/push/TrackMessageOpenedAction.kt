/*
 * Waits for SDK initialization, then tracks a message-opened event for the delivery id unless the
 * remote config disables that tracking.
 */
package de.dradefen.push

import kotlinx.coroutines.CoroutineScope
import unnamed.InitializedState
import unnamed.PushLoggerHolder
import unnamed.logDebug

internal class TrackMessageOpenedAction(
    private val arDPushImpl: ARDPushImpl,
    private val deliveryId: String
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // The cast throws ClassCastException if the awaited state is not an InitializedState.
        val initialized =
            arDPushImpl.awaitSdkInitialization("not tracking message opened") as InitializedState

        if (!initialized.remoteConfig.isMessageOpenedTrackingEnabled) {
            logDebug(
                PushLoggerHolder.logger,
                "Tracking message opened disabled by remote config, not tracking message: $deliveryId"
            )
            // Returns without tracking, and the delivery id appears only in the debug log.
            return
        }

        arDPushImpl.trackMessageOpenedUseCase(deliveryId = deliveryId)
    }
}
