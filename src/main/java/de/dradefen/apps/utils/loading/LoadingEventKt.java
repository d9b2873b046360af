/*
 * Two static helpers that wrap a SuspendingRequestHandler flow with a Kotlin lambda:
 * completeAfterFirstResult uses e.x and filterResult uses r.c. Each one first calls getClass(), so
 * a null handler fails at once with a NullPointerException.
 */
package de.dradefen.apps.utils.loading;

import kotlinx.coroutines.flow.e;
import kotlinx.coroutines.flow.r;

import unnamed.ValueFlow;
import unnamed.SuspendingRequestHandler;

public abstract class LoadingEventKt {

    public static final ValueFlow completeAfterFirstResult(SuspendingRequestHandler suspendingRequestHandler) {
        suspendingRequestHandler.getClass();
        return e.x(suspendingRequestHandler, new LoadingEventKt$completeAfterFirstResult$1(null));
    }

    public static final kotlinx.coroutines.flow.internal.e filterResult(SuspendingRequestHandler suspendingRequestHandler) {
        suspendingRequestHandler.getClass();
        return r.c(suspendingRequestHandler, new LoadingEventKt$filterResult$1(null));
    }
}
