/*
 * Runs a compose function as a coroutine. The constructor builds a continuation for the function,
 * passing this object as both receiver and completion. execute then resumes that continuation with
 * Unit through its interceptor.
 */
package unnamed;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.DispatchException;
import kotlin.Unit;

public final class CoroutineRunner extends BaseCoroutine {
    public final Continuation continuation;

    public CoroutineRunner(ChildNode childNode, ComposeFunction composeFunction) {
        super(childNode, false);
        this.continuation = CoroutineIntrinsics.createContinuation(composeFunction, this, this);
    }

    @Override
    public final void execute() {
        try {
            DoubleUtils.resumeCancellable(Result.constructor_impl(Unit.INSTANCE), CoroutineIntrinsics.intercepted(this.continuation));
        } catch (Throwable th) {
            // A DispatchException is unwrapped so that its cause is what gets reported and
            // rethrown.
            Throwable cause = th;
            if (cause instanceof DispatchException) {
                cause = ((DispatchException) cause).getCause();
            }
            // The failure is first delivered to this coroutine as a failed Result, then rethrown
            // unchecked so the caller of execute sees it too.
            resumeWith(Result.constructor_impl(ResultKt.createFailure(cause)));
            throw CoroutineRunner.<RuntimeException>sneakyThrow(cause);
        }
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
