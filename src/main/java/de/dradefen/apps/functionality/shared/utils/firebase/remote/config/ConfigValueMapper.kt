/*
 * Collector that turns each incoming config update into a PageLoaded state for the downstream
 * collector.
 */
package de.dradefen.apps.functionality.shared.utils.firebase.remote.config

import com.google.firebase.remoteconfig.ConfigUpdate
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import unnamed.PageLoaded
import unnamed.PageState
import kotlinx.coroutines.flow.FlowCollector

internal class ConfigValueMapper(
    private val downstream: FlowCollector<PageState>,
    private val valueMapper: FirebaseRemoteConfig.() -> Any,
    private val remoteConfig: FirebaseRemoteConfig,
): FlowCollector<ConfigUpdate> {
    override suspend fun emit(value: ConfigUpdate) {
        // The update's contents are ignored; the values come from calling valueMapper on
        // remoteConfig when the update arrives.
        val mapped = valueMapper(remoteConfig)
        downstream.emit(PageLoaded(mapped))
    }
}
