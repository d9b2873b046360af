/*
 * Immutable pairing of a list sync interface with a Firestore list sync adapter; it only holds the
 * two references passed to its constructor.
 */
package unnamed;

import de.dradefen.apps.functionality.firestore.FirestoreListSyncAdapter;
import de.dradefen.apps.functionality.firestore.ListSyncInterface;

public final class FirestoreEntry {
    public final ListSyncInterface documentRef;
    public final FirestoreListSyncAdapter registration;

    public FirestoreEntry(ListSyncInterface documentRef, FirestoreListSyncAdapter registration) {
        this.documentRef = documentRef;
        this.registration = registration;
    }
}
