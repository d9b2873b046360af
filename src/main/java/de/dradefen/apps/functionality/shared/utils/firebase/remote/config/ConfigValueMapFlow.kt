/*
 * Maps remote config updates that passed the scoped key filter into page states; each forwarded
 * update becomes one PageLoaded emission.
 */
package de.dradefen.apps.functionality.shared.utils.firebase.remote.config

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import unnamed.PageState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class ConfigValueMapFlow(
    private val upstream: ScopedKeyFilterFlow,
    private val valueMapper: FirebaseRemoteConfig.() -> Any,
    private val remoteConfig: FirebaseRemoteConfig,
): Flow<PageState> {
    override suspend fun collect(downstream: FlowCollector<PageState>) {
        // A new mapper is built for each collection and bound to that collector's downstream.
        upstream.collect(
            ConfigValueMapper(
                downstream = downstream,
                remoteConfig = remoteConfig,
                valueMapper = valueMapper
        ))
    }
}
