package de.dradefen.apps.functionality.shared.utils.firebase.remote.config;

import java.util.ArrayList;
import java.util.Set;

import kotlinx.coroutines.flow.r;

import kotlin.collections.CollectionsKt;
import unnamed.Encoder;
import unnamed.RemoteConfigKey;
import unnamed.SettingsStore;
import unnamed.TaggedFunction;
import unnamed.ValueFlow;

public abstract class FirebaseRemoteConfigKt {

    /**
     * Merges the initial config with the values re-read on remote config updates that touch
     * one of the given keys.
     */
    public static final kotlinx.coroutines.flow.internal.f initialConfigFlow(SettingsStore settingsStore, Set keys, TaggedFunction mappingFunction) {
        // This is read once from settingsStore through mappingFunction and gives the starting
        // value.
        ValueFlow initialRead = new ValueFlow(new FirebaseRemoteConfigExtKt$initialConfig$1(settingsStore, mappingFunction, null));

        Iterable<RemoteConfigKey> keysIterable = keys;
        // The capacity comes from sizeOrDefault with 10 as the default. It affects only
        // allocation, not content.
        ArrayList stringKeys = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(keysIterable, 10));

        for (RemoteConfigKey key : keysIterable) {
            stringKeys.add(key.key);
        }

        kotlinx.coroutines.flow.b remoteConfigChanges = Encoder.flowFrom(new FirebaseRemoteConfigExtKt$onRemoteConfigUpdatedEvent$1(settingsStore, null));
        // Update events are matched against the plain string keys, so only each key's key field
        // matters here.
        ScopedKeyFilterFlow filteredRemoteConfigChanges = new ScopedKeyFilterFlow(remoteConfigChanges, stringKeys);

        // Each event that passes is re-read from settingsStore through the same mappingFunction as
        // the initial read.
        ConfigValueMapFlow updates = new ConfigValueMapFlow(filteredRemoteConfigChanges, mappingFunction, settingsStore);

        return r.b(initialRead, updates);
    }
}
