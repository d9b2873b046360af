// Stand-in for Firebase Auth (com.google.firebase:firebase-auth is not served here): only the members the app calls.
// signInWithCustomToken reads the user id from the custom token the app passes (a JWT whose payload carries "uid")
// and signs that user in; a token without one is refused. signOut forgets the user. Listeners hear both.
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class FirebaseAuth {
    public interface AuthStateListener {
        void onAuthStateChanged(FirebaseAuth auth);
    }

    private static FirebaseAuth instance;
    private final List<AuthStateListener> listeners = new CopyOnWriteArrayList<>();
    private volatile FirebaseUser currentUser;

    public static synchronized FirebaseAuth getInstance() {
        if (instance == null) instance = new FirebaseAuth();
        return instance;
    }

    public FirebaseUser getCurrentUser() {
        return currentUser;
    }

    public Task<AuthResult> signInWithCustomToken(String token) {
        String uid;
        try {
            String[] parts = token.split("\\.");
            JSONObject claims = new JSONObject(new String(Base64.getUrlDecoder().decode(parts[1]), StandardCharsets.UTF_8));
            uid = claims.getString("uid");
        } catch (Exception e) {
            return Tasks.forException(new FirebaseAuthException("ERROR_INVALID_CUSTOM_TOKEN",
                    "The custom token format is incorrect. Please check the documentation."));
        }
        FirebaseUser user = new FirebaseUser(uid);
        currentUser = user;
        for (AuthStateListener l : listeners) l.onAuthStateChanged(this);
        return Tasks.forResult(() -> user);
    }

    public void signOut() {
        currentUser = null;
        for (AuthStateListener l : listeners) l.onAuthStateChanged(this);
    }

    public void addAuthStateListener(AuthStateListener listener) {
        listeners.add(listener);
        listener.onAuthStateChanged(this);
    }

    public void removeAuthStateListener(AuthStateListener listener) {
        listeners.remove(listener);
    }
}
