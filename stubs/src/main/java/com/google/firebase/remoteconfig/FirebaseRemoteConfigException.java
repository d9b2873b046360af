// Stand-in for Firebase Remote Config's error type (firebase-config is not served here).
package com.google.firebase.remoteconfig;

import com.google.firebase.FirebaseException;

public class FirebaseRemoteConfigException extends FirebaseException {
    public FirebaseRemoteConfigException(String message) {
        super(message);
    }
}
