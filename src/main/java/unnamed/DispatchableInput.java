/*
 * An input that an owner attaches to a dispatcher; cancel ends it and, when it is current,
 * completes the dispatcher's pending step.
 */
package unnamed;

public abstract class DispatchableInput {
    public TaggedHolder owner;
    public boolean scheduled;

    public DispatchableInput() {
    }

    /**
     * Hook for subclasses; the base version does nothing.
     */
    public void onStateChanged(boolean z) {
    }

    public final void cancel() {
        TaggedHolder taggedHolder = this.owner;
        if (taggedHolder != null) {
            // An unscheduled input is first started through the owner with a null argument, so the
            // completion below always comes after a start.
            if (!this.scheduled) {
                taggedHolder.startRequest(this, null);
            }
            DispatcherState state = (DispatcherState) taggedHolder.secondary;
            MultiSwitchAdapter multiSwitchAdapter = (MultiSwitchAdapter) taggedHolder.primary;
            // Completion runs only when this input is the current one at index -1. The pending
            // event, or else the event at -1, is taken, and the state is reset to index 0 with no
            // input before dispatching. Then the event dispatches, or the fallback runnable runs
            // if there is none, and COMPLETED is published.
            if (equals(state.currentInput) && -1 == state.currentIndex) {
                DispatchEvent dispatchableInput = state.pendingEvent;
                if (dispatchableInput == null) {
                    dispatchableInput = state.eventAt(-1);
                }
                state.pendingEvent = null;
                state.currentIndex = 0;
                state.currentInput = null;
                if (dispatchableInput == null) {
                    ((RunnableHolder) multiSwitchAdapter.delegate).runnable.run();
                } else {
                    dispatchableInput.dispatch();
                }
                state.events.publish(null, InputEvents.COMPLETED);
            }
            this.scheduled = false;
            return;
        }
        // Reached only when the input has no owner.
        CoroutineErrors.throwIllegalState("This input is not added to any dispatcher.");
    }
}
