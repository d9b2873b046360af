/*
 * Main-thread check: it caches the main Looper's thread in ReflectionHelper.mainThread on first
 * use, and on that thread it fails if listeners holds any element.
 */
package unnamed;

import android.os.Looper;

import java.util.HashSet;
import java.util.Iterator;

public final class MainThreadGuard {
    public final HashSet listeners = new HashSet<>();

    public final void ensureEmpty() {
        if (ReflectionHelper.mainThread == null) {
            ReflectionHelper.mainThread = Looper.getMainLooper().getThread();
        }
        if (Thread.currentThread() != ReflectionHelper.mainThread) {
            // Off the main thread it reports through CoroutineErrors.illegalState and returns
            // without reading listeners.
            CoroutineErrors.illegalState("Must be called on the Main thread.");
            return;
        }
        Iterator iterator = listeners.iterator();
        if (iterator.hasNext()) {
            throw StringFormatter.castFailure(iterator);
        }
    }
}
