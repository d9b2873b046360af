package de.dradefen.apps.functionality.shared.utils.firebase.remote.config

import de.dradefen.apps.functionality.shared.utils.firebase.remote.config.FirebaseRemoteConfig
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * The upstream is typed as ScopedKeyFilterFlow, so only updates touching scoped keys reach the
 * mapper. Each one produces one PageLoaded.
 */
internal class ConfigValueMapFlow(
    private val upstream: ScopedKeyFilterFlow,
    private val valueMapper: FirebaseRemoteConfig.() -> RemoteConfigState,
    private val remoteConfig: FirebaseRemoteConfig,
): Flow<Result<RemoteConfigState>> {
    override suspend fun collect(downstream: FlowCollector<Result<RemoteConfigState>>) {
        upstream.collect(
            ConfigValueMapper(
                downstream = downstream,
                remoteConfig = remoteConfig,
                valueMapper = valueMapper
        ))
    }
}
