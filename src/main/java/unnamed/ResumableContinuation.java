/*
 * Job that completes into a wrapped Kotlin continuation; it reports itself as detached and exposes
 * the continuation as its caller frame when the continuation is one. A value can be delivered in
 * two ways. resumeIntercepted goes through the intercepted form of the continuation, while
 * resumeDirect calls resumeWith on the stored continuation on the current thread.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public class ResumableContinuation extends ContinuationJob implements StackFrame {
    public final Continuation continuation;

    public ResumableContinuation(Continuation continuation, ChildNode2 childNode2) {
        super(childNode2, true);
        this.continuation = continuation;
    }

    @Override
    public final boolean isDetached() {
        return true;
    }

    public void onStart() {
    }

    @Override
    public final StackFrame getCallerFrame() {
        // Returns null when the continuation is not a StackFrame.
        Continuation continuation = this.continuation;
        if (continuation instanceof StackFrame) {
            return (StackFrame) continuation;
        }
        return null;
    }

    @Override
    public void resumeIntercepted(Object obj) {
        DoubleUtils.resumeWith(ResultWrapper.success(obj), OffsetModifiers.intercepted(this.continuation));
    }

    @Override
    public void resumeDirect(Object obj) {
        this.continuation.resumeWith(ResultWrapper.success(obj));
    }
}
