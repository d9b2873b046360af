// Stand-in for Firebase Remote Config's value type (firebase-config is not served here): the members the app calls.
package com.google.firebase.remoteconfig;

public interface FirebaseRemoteConfigValue {
    String asString();

    long asLong();

    double asDouble();

    boolean asBoolean();

    int getSource();
}
