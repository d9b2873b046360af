package unnamed

import android.content.Context
import com.google.android.gms.tasks.OnCompleteListener
import com.google.firebase.auth.AuthResult
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import de.dradefen.apps.functionality.firestore.abstractions.FirestoreEnv

/**
 * The Firebase side of one account's cloud sync: Firestore for [userId], which is reached once Firebase Auth has
 * signed that account in with the custom token of the account service.
 */
class FirestoreSession(context: Context, env: FirestoreEnv, val userId: String) {
    private val auth = FirebaseAuth.getInstance()

    lateinit var firestore: FirebaseFirestore

    fun initializeFirestore() {
        firestore = FirebaseFirestore.getInstance()
    }

    /** Whether Firebase Auth has this session's account signed in already. */
    fun isSignedIn(): Boolean = auth.currentUser?.uid == userId

    fun authorizeWorkspace(customToken: String, listener: OnCompleteListener<AuthResult>) {
        auth.signInWithCustomToken(customToken).addOnCompleteListener(listener)
    }

    fun signOut() = auth.signOut()
}
