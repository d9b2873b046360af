/*
 * Builds a stream of PageState values from Firebase Remote Config for a set of RemoteConfigKey
 * entries. It reads once up front, then reads again whenever an update event names one of the
 * keys. The same mapping function is applied on both paths.
 */
package de.dradefen.apps.functionality.shared.utils.firebase.remote.config;

import java.util.ArrayList;
import java.util.Set;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import unnamed.PageState;
import unnamed.RemoteConfigKey;

public abstract class FirebaseRemoteConfigKt {

    /**
     * Merges the initial config with the values re-read on remote config updates that touch
     * one of the given keys.
     */
    public static final Flow<PageState> initialConfigFlow(FirebaseRemoteConfig settingsStore, Set keys, Function1 mappingFunction) {
        Flow initialRead = FirebaseRemoteConfigExtKt.initialConfig(settingsStore, mappingFunction);

        Iterable<RemoteConfigKey> keysIterable = keys;
        // collectionSizeOrDefault sizes the list to the set's size, so the list holds every key
        // without regrowing.
        ArrayList stringKeys = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(keysIterable, 10));

        for (RemoteConfigKey key : keysIterable) {
            stringKeys.add(key.key);
        }

        Flow remoteConfigChanges = FirebaseRemoteConfigExtKt.onRemoteConfigUpdatedEvent(settingsStore);
        ScopedKeyFilterFlow filteredRemoteConfigChanges = new ScopedKeyFilterFlow(remoteConfigChanges, stringKeys);

        ConfigValueMapFlow updates = new ConfigValueMapFlow(filteredRemoteConfigChanges, mappingFunction, settingsStore);

        // merge collects both flows concurrently and gives no ordering between an initial emission
        // and an update emission.
        return FlowKt.merge(initialRead, updates);
    }
}
