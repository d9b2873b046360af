/*
 * Suspends a coroutine until the next frame and runs the given function for it. Each instance uses
 * one of two frame sources, fixed by the constructor. The first is a Choreographer paired with a
 * UI dispatcher. The second is a FrameSource subscribed through a per-instance ExceptionMapper.
 * Each path registers a cancellation handler holding its callback or subscription. The context
 * methods delegate to ContextOperators, so the clock also behaves as a coroutine context element.
 */
package unnamed;

import android.view.Choreographer;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class FrameAwaiter implements FrameClock {
    // 0: frames from a Choreographer, 1: frames from a FrameSource
    public final byte kind;
    /**
     * A Choreographer for kind 0 and a FrameSource for kind 1.
     */
    public final Object source;
    /**
     * A UiDispatcher for kind 0 and a new ExceptionMapper for kind 1.
     */
    public final Object state;

    public FrameAwaiter(final Choreographer source, final UiDispatcher state) {
        this.kind = 0;
        this.source = source;
        this.state = state;
    }

    public FrameAwaiter(final FrameSource source) {
        this.kind = 1;
        this.source = source;
        this.state = new ExceptionMapper();
    }

    @Override
    public final Object withFrame(final ComposeFunction1 function1, final Continuation continuation) {
        switch (this.kind) {
            default: {
                // Kind 1: the observer carries the continuation and the frame function, and the
                // subscription result is handed to the cancellation handler.
                final Continuation2 continuation2 = new Continuation2(1, ContinuationIntrinsics.intercepted(continuation));
                continuation2.initCancellability();
                final ExceptionMapper exceptionMapper = (ExceptionMapper)this.state;
                final FrameObserver observer = new FrameObserver();
                observer.continuation = continuation2;
                observer.onFrame = function1;
                continuation2.invokeOnCancellation(new CancelHandler(exceptionMapper.subscribe(observer, (FrameSource)this.source), (byte)7));
                return continuation2.getResult();
            }
            case 0: {
                final UiDispatcher dispatcher = (UiDispatcher)this.state;
                final Continuation2 continuation3 = new Continuation2(1, ContinuationIntrinsics.intercepted(continuation));
                continuation3.initCancellability();
                final FrameCallbackTask callback = new FrameCallbackTask(continuation3, this, function1);
                // When the dispatcher drives a different Choreographer, the callback is posted
                // there directly. Otherwise it joins the dispatcher's queue, where one posted
                // dispatchCallback serves every queued waiter.
                if (!Intrinsics.areEqual(dispatcher.choreographer, (Choreographer)this.source)) {
                    ((Choreographer)this.source).postFrameCallback(callback);
                    continuation3.invokeOnCancellation(new CallbackRemover(this, callback, (byte)5));
                }
                else {
                    // The lock guards frameCallbacks and frameScheduled together, so only the
                    // first waiter before a frame posts dispatchCallback; later waiters only
                    // enqueue.
                    synchronized (dispatcher.lock) {
                        dispatcher.frameCallbacks.add(callback);
                        if (!dispatcher.frameScheduled) {
                            dispatcher.frameScheduled = true;
                            dispatcher.choreographer.postFrameCallback(dispatcher.dispatchCallback);
                        }
                    }
                    // Cancellation is routed through the dispatcher here and through this clock in
                    // the other branch, matching the place where the callback was registered.
                    continuation3.invokeOnCancellation(new CallbackRemover(dispatcher, callback, (byte)4));
                }
                return continuation3.getResult();
            }
        }
    }
    
    @Override
    public final Object fold(Object o, final Function2 function2) {
        // Both kinds delegate identically, so the switch does not change the result of any context
        // method.
        switch (this.kind) {
            default: {
                return ContextOperators.fold(this, o, function2);
            }
            case 0: {
                return ContextOperators.fold(this, o, function2);
            }
        }
    }
    
    @Override
    public final ContextElementBase get(final ContextKey contextKey) {
        switch (this.kind) {
            default: {
                return ContextOperators.get(this, contextKey);
            }
            case 0: {
                return ContextOperators.get(this, contextKey);
            }
        }
    }
    
    @Override
    public final ExecutionContext minusKey(final ContextKey contextKey) {
        switch (this.kind) {
            default: {
                return ContextOperators.minusKey(this, contextKey);
            }
            case 0: {
                return ContextOperators.minusKey(this, contextKey);
            }
        }
    }
    
    @Override
    public final ExecutionContext plus(final ExecutionContext context) {
        switch (this.kind) {
            default: {
                // The argument context is passed first and this element second.
                return ContextOperators.plus(context, this);
            }
            case 0: {
                return ContextOperators.plus(context, this);
            }
        }
    }
}
