// Stand-in for Firebase Auth's signed-in user (firebase-auth is not served here): the user id the token named.
package com.google.firebase.auth;

public class FirebaseUser {
    private final String uid;

    public FirebaseUser(String uid) {
        this.uid = uid;
    }

    public String getUid() {
        return uid;
    }

    public boolean isAnonymous() {
        return false;
    }
}
