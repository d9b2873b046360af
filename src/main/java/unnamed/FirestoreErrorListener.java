/*
 * Callback that receives a value together with a FirebaseFirestoreException.
 */
package unnamed;

import com.google.firebase.firestore.FirebaseFirestoreException;

public interface FirestoreErrorListener {
    public void onError(Object value, FirebaseFirestoreException error);
}
