/*
 * Ties a keyed registration to a lifecycle so that it can be attached only once per lifecycle.
 */
package unnamed;

import androidx.lifecycle.Lifecycle$Event;

public final class LifecycleAttachment implements LifecycleObserverCallback, AutoCloseable {
    public boolean attached;
    public final String key;
    public final StateEntry registry;

    public LifecycleAttachment(String key, StateEntry registry) {
        this.key = key;
        this.registry = registry;
    }

    @Override // unnamed.LifecycleObserverCallback
    public final void onStateChanged(LifecycleHolder lifecycleOwner, Lifecycle$Event lifecycle$Event) {
        // On ON_DESTROY the flag is cleared and the observer removed, so a later attach call is
        // accepted again.
        if (lifecycle$Event == Lifecycle$Event.ON_DESTROY) {
            this.attached = false;
            lifecycleOwner.lifecycle().removeObserver(this);
        }
    }

    public final void attach(StreamListener streamListener, LifecycleCallback lifecycleCallback) {
        // These getClass calls throw NullPointerException on a null argument before any state
        // changes.
        streamListener.getClass();
        lifecycleCallback.getClass();
        if (!this.attached) {
            // The flag is set before the callbacks run, so a reentrant attach from onAttach or
            // register fails instead of registering twice.
            this.attached = true;
            lifecycleCallback.onAttach(this);
            streamListener.register(this.key, (StateProvider) this.registry.owner.provider);
        } else {
            CoroutineErrors.illegalState("Already attached to lifecycleOwner");
        }
    }

    @Override // java.lang.AutoCloseable
    public final void close() {
    }
}
