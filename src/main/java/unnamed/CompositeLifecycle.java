/*
 * Groups observers whose entries live in an ObjectVector, which starts with room for 16. Disposing
 * the group removes each entry's observer from the shared disposables set and disposes it, while
 * start and stop do nothing.
 */
package unnamed;

import java.util.Set;

public final class CompositeLifecycle implements ManagedObserver {
    public final Set disposables;
    public final ObjectVector entries;

    public CompositeLifecycle(Set disposables) {
        this.disposables = disposables;
        this.entries = new ObjectVector(new ObserverEntry[16]);
    }

    @Override
    public final void dispose() {
        ObjectVector entries = this.entries;
        Object[] content = entries.content;
        int size = entries.size;
        int index = 0;

        while(index < size) {
            ManagedObserver observer = ((ObserverEntry)content[index]).observer;
            // The observer leaves the shared set before it is disposed, so the set never holds an
            // observer that is already disposed.
            this.disposables.remove(observer);
            observer.dispose();
            ++index;
        }

    }

    @Override
    public final void onStart() {
    }

    @Override
    public final void onStop() {
    }
}
