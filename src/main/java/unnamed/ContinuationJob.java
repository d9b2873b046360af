/*
 * A coroutine job that also acts as its own continuation. Construction links it under the Job
 * found in the given context, and the stored context carries this job. resumeWith turns the
 * resumed Result into a completion state. When completion finishes, onCompletionInternal routes it
 * to the overridable onCompleted or onCancelled hook.
 */
package unnamed;

import kotlin.Result;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CompletionHandlerException;
import kotlinx.coroutines.CoroutineScope;

public abstract class ContinuationJob extends kotlinx.coroutines.JobSupport implements Continuation, CoroutineScope {
    public final ChildNode2 scopeContext;

    public ContinuationJob(ChildNode2 scopeContext, boolean active) {
        super(active);
        // The parent must be looked up in the incoming context before scopeContext is built,
        // because the stored context carries this job instead.
        initParentJob((CoroutineJob) scopeContext.get(JobKey.INSTANCE));
        this.scopeContext = scopeContext.plus(this);
    }

    public void onCompleted(Object result) {}

    @Override
    public final void I(CompletionHandlerException completionHandlerException) {
        UiHelpers.handleCoroutineException(scopeContext, completionHandlerException);
    }

    @Override
    public String nameString() {
        return super.nameString();
    }

    public void onCancelled(Throwable throwable, boolean handled) {}

    @Override
    public final String cancellationExceptionMessage() {
        // For example, a subclass named UploadJob gets the message "UploadJob was cancelled".
        return getClass().getSimpleName().concat(" was cancelled");
    }

    @Override
    public final void resumeWith(Object obj) {
        // A failed Result yields its exception, which is wrapped as an exceptional completion with
        // the handled flag unset; a successful Result passes its value through unchanged.
        Throwable exception = Result.exceptionOrNull_impl(obj);
        Object completed = makeCompletingOnce(exception != null ? new CompletedExceptionally(exception, false) : obj);
        // The SUSPENDED marker means completion is still pending, so afterCompletion is skipped
        // here.
        if (completed == ByteOrder2.SUSPENDED) {
            return;
        }
        afterCompletion(completed);
    }

    @Override
    public final void onCompletionInternal(Object obj) {
        if (!(obj instanceof CompletedExceptionally)) {
            onCompleted(obj);
        } else {
            CompletedExceptionally completedExceptionally = (CompletedExceptionally) obj;
            // The handled flag is read as a volatile int, where 1 means true, so a write from
            // another thread is seen.
            onCancelled(
                    completedExceptionally.cause,
                    UnsafeHolder.UNSAFE.getIntVolatile(completedExceptionally, CompletedExceptionally.HANDLED) == 1
            );
        }
    }

    @Override
    public final ChildNode2 getCoroutineContext() {
        return scopeContext;
    }

    @Override
    public final ChildNode2 getContext() {
        return scopeContext;
    }

}
