/*
 * Forwards a config update only when at least one of its updated keys is in the scoped key list,
 * and logs and drops the rest.
 */
package de.dradefen.apps.functionality.shared.utils.firebase.remote.config

import com.google.firebase.remoteconfig.ConfigUpdate
import kotlinx.coroutines.flow.FlowCollector
import unnamed.AppLoggers as Logger
import unnamed.debug

/**
 * Fiters for changes in remote config with given config keys.
 */
internal class ScopedKeyFilter(
    private val downstream: FlowCollector<ConfigUpdate>,
    private val scopedKeys: ArrayList<String>,
): FlowCollector<ConfigUpdate> {
    override suspend fun emit(value: ConfigUpdate) {
        // Example: with scoped keys [a, b], updated keys {c, b} pass, while {c} alone is dropped;
        // an empty set of updated keys never passes.
        val hasKeysToWatch = value.updatedKeys.any { key ->
            scopedKeys.contains(key)
        }
        if (!hasKeysToWatch) {
            Logger.debug(
                "remote config update ignored, no scoped key among ${value.updatedKeys}, scoped: $scopedKeys",
                tag = "FirebaseRemoteConfigExt"
            )
        }
        if (hasKeysToWatch) {
            downstream.emit(value)
        }
    }
}
