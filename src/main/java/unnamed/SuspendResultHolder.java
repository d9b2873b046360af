/*
 * Continuation that stores whatever value it is resumed with and drops its resume target. It runs
 * in the empty coroutine context.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function3;

public final class SuspendResultHolder extends SuspendLambdaBase implements Continuation {
    public Function3 delegate;
    public Continuation resumeTarget;
    public Object result;

    @Override
    public final CoroutineContext getContext() {
        return EmptyCoroutineContext.INSTANCE;
    }

    @Override
    public final void resumeWith(Object obj) {
        // Clears the target before storing the result, so a stored result means this continuation
        // has already finished.
        this.resumeTarget = null;
        this.result = obj;
    }
}
