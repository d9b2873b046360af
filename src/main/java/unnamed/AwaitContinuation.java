/*
 * Continuation whose cancellation cause is taken from the deferred it waits on, when that deferred
 * has failed.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class AwaitContinuation extends Continuation2 {

    public final kotlinx.coroutines.d deferred;

    public AwaitContinuation(kotlinx.coroutines.d deferred, Continuation delegate) {
        super(1, delegate);
        this.deferred = deferred;
    }

    @Override
    public final String nameString() {
        return "AwaitContinuation";
    }

    @Override
    public final Throwable getContinuationCancellationCause(kotlinx.coroutines.d parent) {
        // Takes the first cause that exists: a non-null exception from an ExceptionHolder state,
        // then the cause of a CompletedFailure state, and only otherwise the parent's cancellation
        // exception.
        Throwable cause;
        Object state = deferred.G();
        return ((state instanceof ExceptionHolder)
                && (cause = ((ExceptionHolder) state).getException()) != null) ? cause :
                (state instanceof CompletedFailure) ?
                        ((CompletedFailure) state).cause :
                        parent.getCancellationException();
    }
}
