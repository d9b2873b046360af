package de.dradefen.apps.functionality.shared.utils.firebase.remote.config

import com.google.firebase.remoteconfig.ConfigUpdate
import com.google.firebase.remoteconfig.ConfigUpdateListener
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigException
import kotlinx.coroutines.channels.ProducerScope

/**
 * Hands each remote config update to the flow of [onRemoteConfigUpdatedEvent] once the updated values are active;
 * a listener error ends that flow with the error.
 */
internal class RemoteConfigListener(
    private val config: FirebaseRemoteConfig,
    private val scope: ProducerScope<ConfigUpdate>,
) : ConfigUpdateListener {
    override fun onUpdate(configUpdate: ConfigUpdate) {
        config.activate().addOnCompleteListener {
            scope.trySend(configUpdate)
        }
    }

    override fun onError(error: FirebaseRemoteConfigException) {
        scope.close(error)
    }
}
