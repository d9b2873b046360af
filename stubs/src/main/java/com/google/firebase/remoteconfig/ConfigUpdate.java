// Stand-in for Firebase Remote Config's update event (firebase-config is not served here): the keys that changed.
package com.google.firebase.remoteconfig;

import java.util.Collections;
import java.util.Set;

public abstract class ConfigUpdate {
    public static ConfigUpdate create(Set<String> updatedKeys) {
        Set<String> keys = Collections.unmodifiableSet(updatedKeys);
        return new ConfigUpdate() {
            @Override public Set<String> getUpdatedKeys() { return keys; }
        };
    }

    public abstract Set<String> getUpdatedKeys();
}
