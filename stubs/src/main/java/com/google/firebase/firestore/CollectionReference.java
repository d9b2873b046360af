// Stand-in for Cloud Firestore's collection reference (firebase-firestore is not served here), in memory.
package com.google.firebase.firestore;

import java.util.UUID;

public class CollectionReference extends Query {
    CollectionReference(FirebaseFirestore firestore, String path) {
        super(firestore, path);
    }

    public String getId() {
        return collectionPath.substring(collectionPath.lastIndexOf('/') + 1);
    }

    public String getPath() {
        return collectionPath;
    }

    public DocumentReference document(String id) {
        return new DocumentReference(firestore, collectionPath + "/" + id);
    }

    public DocumentReference document() {
        // Auto ids here are 20 lowercase hex characters cut from a random UUID. Firestore draws
        // its 20 from upper- and lowercase letters and digits.
        return document(UUID.randomUUID().toString().replace("-", "").substring(0, 20));
    }
}
