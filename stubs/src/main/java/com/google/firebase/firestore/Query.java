// Stand-in for Cloud Firestore's query over one collection (firebase-firestore is not served here), in memory.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Query {
    final FirebaseFirestore firestore;
    final String collectionPath;

    Query(FirebaseFirestore firestore, String collectionPath) {
        this.firestore = firestore;
        this.collectionPath = collectionPath;
    }

    public Task<QuerySnapshot> get() {
        List<DocumentSnapshot> docs = firestore.documentsOf(collectionPath);
        List<DocumentChange> changes = new ArrayList<>();
        for (int i = 0; i < docs.size(); i++) changes.add(new DocumentChange(DocumentChange.Type.ADDED, docs.get(i), -1, i));
        return Tasks.forResult(new QuerySnapshot(docs, changes));
    }

    public ListenerRegistration addSnapshotListener(EventListener<QuerySnapshot> listener) {
        return addSnapshotListener(MetadataChanges.EXCLUDE, listener);
    }

    /**
     * Ignores metadataChanges, so INCLUDE brings no metadata-only events as it does in Firestore,
     * and calls the listener synchronously before returning, where Firestore delivers through an
     * executor.
     */
    public ListenerRegistration addSnapshotListener(MetadataChanges metadataChanges, EventListener<QuerySnapshot> listener) {
        Watch watch = new Watch(collectionPath, listener);
        firestore.watches.add(watch);
        watch.dispatch();
        return () -> firestore.watches.remove(watch);
    }

    final class Watch {
        final String collectionPath;
        final EventListener<QuerySnapshot> listener;
        private List<DocumentSnapshot> seen = new ArrayList<>();
        private boolean delivered;

        Watch(String collectionPath, EventListener<QuerySnapshot> listener) {
            this.collectionPath = collectionPath;
            this.listener = listener;
        }

        void dispatch() {
            List<DocumentSnapshot> now = firestore.documentsOf(collectionPath);
            List<DocumentChange> changes = new ArrayList<>();
            Map<String, Integer> before = new HashMap<>();
            for (int i = 0; i < seen.size(); i++) before.put(seen.get(i).getId(), i);
            Map<String, Integer> after = new HashMap<>();
            for (int i = 0; i < now.size(); i++) after.put(now.get(i).getId(), i);
            // Unlike Firestore, the indices here come from the whole old and new lists, not from
            // the list with the earlier changes applied.
            for (DocumentSnapshot old : seen) {
                if (!after.containsKey(old.getId())) changes.add(new DocumentChange(DocumentChange.Type.REMOVED, old, before.get(old.getId()), -1));
            }
            for (int i = 0; i < now.size(); i++) {
                DocumentSnapshot doc = now.get(i);
                Integer oldIndex = before.get(doc.getId());
                if (oldIndex == null) changes.add(new DocumentChange(DocumentChange.Type.ADDED, doc, -1, i));
                else if (!seen.get(oldIndex).getData().equals(doc.getData())) changes.add(new DocumentChange(DocumentChange.Type.MODIFIED, doc, oldIndex, i));
            }
            seen = now;
            if (changes.isEmpty() && delivered) return;
            delivered = true;
            listener.onEvent(new QuerySnapshot(now, changes), null);
        }
    }
}
