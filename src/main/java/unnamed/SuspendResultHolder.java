package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

public final class SuspendResultHolder extends SuspendLambdaBase implements Continuation {
    public ComposableFunction3 delegate;
    public Continuation resumeTarget;
    public Object result;

    @Override
    public final CoroutineContext getContext() {
        return EmptyCoroutineContext.INSTANCE;
    }

    @Override
    public final void resumeWith(Object obj) {
        // The continuation reference is dropped, and the raw result is kept as given, success or
        // failure.
        this.resumeTarget = null;
        this.result = obj;
    }
}
