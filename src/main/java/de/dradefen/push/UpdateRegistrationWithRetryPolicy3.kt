/*
 * Registers a push token with the external device id and custom data, then records the token and
 * device id in the shared state flow. The state is written only after the registration call
 * returns, so a failing update leaves the previous token and device id in place.
 */
package de.dradefen.push

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import org.json.JSONObject
import unnamed.InitializingBase
import unnamed.PushLoggerHolder
import unnamed.logDebug

internal class UpdateRegistrationWithRetryPolicy3(
    private val pushToken: String,
    private val arDPushImpl: ARDPushImpl,
    private val externalDeviceId: String?,
    private val customData: JSONObject?,
    private val stateFlow: MutableStateFlow<InitializingBase>
) {
    suspend operator fun invoke() {
        logDebug(PushLoggerHolder.logger, "Current pushToken: $pushToken")

        arDPushImpl.updateRegistrationUseCase.update(
            pushToken,
            externalDeviceId,
            customData
        )
        // update reruns the copy in a compare-and-set loop until no concurrent writer has changed
        // the value in between. The custom data is not stored in the state.
        stateFlow.update {
            it.copy(
                pushToken = pushToken,
                externalDeviceId = externalDeviceId
            )
        }
    }
}
