// Stand-in for Cloud Firestore's document reference (firebase-firestore is not served here): writes and reads the
// in-memory store. Data is given as a Map of field names to values.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.HashMap;
import java.util.Map;

public class DocumentReference {
    private final FirebaseFirestore firestore;
    private final String path;

    DocumentReference(FirebaseFirestore firestore, String path) {
        this.firestore = firestore;
        this.path = path;
    }

    public String getId() {
        return path.substring(path.lastIndexOf('/') + 1);
    }

    public String getPath() {
        return path;
    }

    public CollectionReference collection(String id) {
        return new CollectionReference(firestore, path + "/" + id);
    }

    public Task<Void> set(Object data) {
        return set(data, null);
    }

    @SuppressWarnings("unchecked")
    public Task<Void> set(Object data, SetOptions options) {
        // Only maps are accepted here, whereas Firestore also stores plain objects by mapping
        // their fields.
        if (!(data instanceof Map)) {
            return Tasks.forException(new IllegalArgumentException("Only maps of field values can be stored: " + data));
        }
        Map<String, Object> fields = new HashMap<>();
        Map<String, Object> old = firestore.read(path);
        if (options != null && options.merge && old != null) fields.putAll(old);
        fields.putAll((Map<String, Object>) data);
        firestore.write(path, fields);
        return Tasks.forResult(null);
    }

    public Task<Void> update(Map<String, Object> data) {
        Map<String, Object> old = firestore.read(path);
        if (old == null) {
            return Tasks.forException(new FirebaseFirestoreException("No document to update: " + path,
                    FirebaseFirestoreException.Code.NOT_FOUND));
        }
        // Keys are stored exactly as given, so "a.b" becomes one field of that name. Firestore's
        // update reads such a key as a path to a nested field.
        old.putAll(data);
        firestore.write(path, old);
        return Tasks.forResult(null);
    }

    public Task<Void> delete() {
        firestore.write(path, null);
        return Tasks.forResult(null);
    }

    public Task<DocumentSnapshot> get() {
        return Tasks.forResult(new DocumentSnapshot(this, firestore.read(path)));
    }
}
