package de.dradefen.push.network;

import java.io.IOException;

import kotlin.Result;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import unnamed.Continuation2;
import unnamed.CancelledState;

/**
 * Bridges OkHttp's callback to a suspended coroutine, which is resumed from whichever callback
 * OkHttp invokes.
 */
public final class AwaitCallback implements Callback {
    public final Continuation2 continuation;

    public AwaitCallback(final Continuation2 continuation) {
        this.continuation = continuation;
    }

    @Override
    public final void onFailure(final Call call, final IOException e) {
        final Continuation2 continuation = this.continuation;
        // A cancelled continuation must not be resumed again
        if (continuation.getState() instanceof CancelledState) {
            return;
        }
        // The IOException is delivered as a failure result, so the awaiting coroutine gets it as
        // an exception.
        continuation.resumeWith(Result.constructor_impl(new Result.Failure(e)));
    }

    @Override
    public final void onResponse(final Call call, final Response response) {
        this.continuation.resume(response, NetworkUtilKt$await$2$callback$1$onResponse$1.INSTANCE);
    }
}
