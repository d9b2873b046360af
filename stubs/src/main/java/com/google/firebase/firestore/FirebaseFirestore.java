// Stand-in for Cloud Firestore (com.google.firebase:firebase-firestore is not served here): only the members the app
// calls. Documents are kept in memory, keyed by their path, so that what the app writes is what it reads back; snapshot
// listeners of a collection hear every change to it, with the changes worked out against what they saw last.
package com.google.firebase.firestore;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class FirebaseFirestore {
    private static FirebaseFirestore instance;
    final Map<String, Map<String, Object>> documents = new TreeMap<>();
    final List<Query.Watch> watches = new CopyOnWriteArrayList<>();

    public static synchronized FirebaseFirestore getInstance() {
        if (instance == null) instance = new FirebaseFirestore();
        return instance;
    }

    public CollectionReference collection(String path) {
        return new CollectionReference(this, path);
    }

    public WriteBatch batch() {
        return new WriteBatch();
    }

    public DocumentReference document(String path) {
        return new DocumentReference(this, path);
    }

    synchronized List<DocumentSnapshot> documentsOf(String collectionPath) {
        List<DocumentSnapshot> out = new ArrayList<>();
        String prefix = collectionPath + "/";
        for (Map.Entry<String, Map<String, Object>> e : documents.entrySet()) {
            String rest = e.getKey().substring(Math.min(e.getKey().length(), prefix.length()));
            if (e.getKey().startsWith(prefix) && !rest.contains("/")) {
                out.add(new DocumentSnapshot(document(e.getKey()), new HashMap<>(e.getValue())));
            }
        }
        return out;
    }

    synchronized Map<String, Object> read(String path) {
        Map<String, Object> data = documents.get(path);
        return data == null ? null : new HashMap<>(data);
    }

    void write(String path, Map<String, Object> data) {
        synchronized (this) {
            if (data == null) documents.remove(path);
            else documents.put(path, new HashMap<>(data));
        }
        String collection = path.substring(0, path.lastIndexOf('/'));
        for (Query.Watch w : watches) {
            if (w.collectionPath.equals(collection)) w.dispatch();
        }
    }
}
