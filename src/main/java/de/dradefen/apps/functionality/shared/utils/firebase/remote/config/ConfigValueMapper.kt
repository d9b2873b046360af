package de.dradefen.apps.functionality.shared.utils.firebase.remote.config

import com.google.firebase.remoteconfig.ConfigUpdate
import de.dradefen.apps.functionality.shared.utils.firebase.remote.config.FirebaseRemoteConfig
import kotlinx.coroutines.flow.FlowCollector
import unnamed.PageLoaded

internal class ConfigValueMapper(
    private val downstream: FlowCollector<Result<RemoteConfigState>>,
    private val valueMapper: FirebaseRemoteConfig.() -> RemoteConfigState,
    private val remoteConfig: FirebaseRemoteConfig,
): FlowCollector<ConfigUpdate> {
    /**
     * The update's contents are ignored. The mapper re-reads the current values from remoteConfig,
     * and any exception it throws propagates to the collector.
     */
    override suspend fun emit(value: ConfigUpdate) {
        val mapped = valueMapper(remoteConfig)
        downstream.emit(PageLoaded(mapped))
    }
}
