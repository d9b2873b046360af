/*
 * Moves Firestore error callbacks onto the given executor instead of handling them on the calling
 * thread: each onError wraps this listener, the value and the error in an ErrorTask with code 2
 * and submits it.
 */
package unnamed;

import com.google.firebase.firestore.FirebaseFirestoreException;

import java.util.concurrent.Executor;

public final class AsyncEventListener implements FirestoreErrorListener {
    public final Executor executor;

    public final FirestoreErrorListener delegate;

    public volatile boolean closed = false;

    public AsyncEventListener(Executor executor, FirestoreErrorListener delegate) {
        this.executor = executor;
        this.delegate = delegate;
    }

    @Override
    public final void onError(Object value, FirebaseFirestoreException error) {
        executor.execute(new ErrorTask(this, value, error, (byte) 2));
    }
}
