// Stand-in for Cloud Firestore's write batch (firebase-firestore is not served here): the writes are kept until
// commit, which applies them all to the in-memory store.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.List;

public class WriteBatch {
    private final List<Runnable> writes = new ArrayList<>();

    WriteBatch() {
    }

    public WriteBatch set(DocumentReference document, Object data, SetOptions options) {
        writes.add(() -> document.set(data, options));
        return this;
    }

    public WriteBatch delete(DocumentReference document) {
        writes.add(document::delete);
        return this;
    }

    public Task<Void> commit() {
        for (Runnable write : writes) write.run();
        writes.clear();
        return Tasks.forResult(null);
    }
}
