/*
 * Obtains an FCM push token and registers it with the previous external device id and custom data.
 * It then publishes an InitializedState to the shared state flow. The Firebase check runs before
 * the token request, so a missing Firebase library fails as ARDPushException.InitFailed.
 * Registration and the remote config fetch both finish before the state is written, so code
 * waiting for InitializedState sees a completed registration and a present remote config.
 */
package de.dradefen.push

import android.content.Context
import de.dradefen.push.fcm.FCMAdapter
import kotlinx.coroutines.flow.MutableStateFlow
import org.json.JSONObject
import unnamed.FirebaseDependencyCheck
import unnamed.InitializedState
import unnamed.InitializingBase
import unnamed.PlayerConfig2
import unnamed.PushLoggerHolder
import unnamed.logDebug

internal class InitInternalPushToken(
    private val arDPushImpl: ARDPushImpl,
    private val context: Context,
    private val config: PlayerConfig2,
    private val previousExternalDeviceId: String?,
    private val previousCustomData: JSONObject?,
    private val stateFlow: MutableStateFlow<InitializingBase>
) {
    suspend operator fun invoke() {
        logDebug(PushLoggerHolder.logger, "Retrieving pushToken...")

        val pushService = FCMAdapter()
        // Reading the reference forces the class to load. The ClassNotFoundException is wrapped
        // with the original kept as the cause.
        try {
            // Throws ClassNotFoundException when Firebase is not on the classpath
            FirebaseDependencyCheck.reference
        } catch (e: ClassNotFoundException) {
            throw ARDPushException.InitFailed(
                "Missing Firebase dependency!",
                e
            )
        }
        val pushToken = pushService.getPushToken(context, config)
        logDebug(PushLoggerHolder.logger, "Initializing with pushToken: $pushToken")

        arDPushImpl.updateRegistrationUseCase.update(
            pushToken,
            previousExternalDeviceId,
            previousCustomData
        )

        // This is fetched after registration. If it throws, the exception propagates, the
        // assignment below is skipped and stateFlow keeps its previous value.
        val remoteConfig = arDPushImpl.remoteSource.fetchRemoteConfig()
        // This replaces the whole state instead of copying it. Consent is read from arDPushImpl at
        // this moment, and the external device id is the previous one passed in.
        stateFlow.value = InitializedState(
            privacyConsentState = arDPushImpl.getPrivacyConsentState(),
            pushToken = pushToken,
            externalDeviceId = previousExternalDeviceId,
            config = config,
            remoteConfig = remoteConfig
        )
    }
}
