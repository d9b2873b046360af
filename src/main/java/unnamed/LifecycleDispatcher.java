/*
 * Forwards a lifecycle event to one observer. While the observer runs, currentState holds the
 * lower of the old state and the target state, and afterwards it holds the target.
 */
package unnamed;

import androidx.lifecycle.Lifecycle$Event;
import androidx.lifecycle.Lifecycle$State;
import androidx.lifecycle.LifecycleOwner;

public final class LifecycleDispatcher {
    public LifecycleEventObserver observer;
    public Lifecycle$State currentState;

    public final void handleLifecycleEvent(LifecycleOwner owner, Lifecycle$Event event) {
        Lifecycle$State state = event.getTargetState();
        Lifecycle$State current = currentState;

        // Example: from RESUMED, ON_PAUSE targets STARTED, so STARTED is visible during dispatch.
        // From STARTED, ON_RESUME keeps STARTED until the callback returns.
        if (state != null && state.compareTo(current) < 0) {
            current = state;
        }
        currentState = current;

        observer.onStateChanged(owner, event);

        currentState = state;
    }
}
