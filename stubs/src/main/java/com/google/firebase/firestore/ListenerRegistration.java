// Stand-in for Cloud Firestore's listener handle (firebase-firestore is not served here).
package com.google.firebase.firestore;

public interface ListenerRegistration {
    void remove();
}
