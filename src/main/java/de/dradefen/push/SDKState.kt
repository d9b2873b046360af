package de.dradefen.push

import unnamed.PushConfig

/** Where the push service's init stands, with the consent and the config it was started with. */
sealed class SDKState {
    abstract val privacyConsentState: PrivacyConsentState
    abstract val config: PushConfig?

    data class NotInitialized(override val privacyConsentState: PrivacyConsentState, override val config: PushConfig?) : SDKState()

    data class Initializing(override val privacyConsentState: PrivacyConsentState, override val config: PushConfig) : SDKState()

    data class Initialized(
        override val privacyConsentState: PrivacyConsentState,
        override val config: PushConfig,
        val pushToken: String?,
        val externalDeviceId: String?,
        val remoteConfig: SDKConfig?,
    ) : SDKState()
}
