/*
 * Resumes a suspended coroutine from an OkHttp asynchronous call: a failure resumes it with the
 * IOException, and a response resumes it with that response.
 */
package de.dradefen.push.network;

import java.io.IOException;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlinx.coroutines.CancellableContinuation;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public final class AwaitCallback implements Callback {
    public final CancellableContinuation<? super Response> continuation;

    public AwaitCallback(final CancellableContinuation<? super Response> continuation) {
        this.continuation = continuation;
    }

    @Override
    public final void onFailure(final Call call, final IOException e) {
        final CancellableContinuation<? super Response> continuation = this.continuation;
        // A cancelled continuation must not be resumed again
        if (continuation.isCancelled()) {
            return;
        }
        // The awaiting coroutine sees the IOException thrown at its suspension point.
        continuation.resumeWith(ResultKt.createFailure(e));
    }

    @Override
    public final void onResponse(final Call call, final Response response) {
        // If the coroutine is cancelled before this resume takes effect, the handler closes the
        // response, since nobody will receive and close it.
        this.continuation.resume(response, cause -> {
            response.close();
            return Unit.INSTANCE;
        });
    }
}
