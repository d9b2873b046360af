/*
 * Resolves where a source URL redirects to, using the held OkHttpClient, with the work moved onto
 * the injected dispatcher.
 */
package de.dradefen.apps.functionality.shared.redirect.resolver.data;

import kotlin.coroutines.Continuation;

import okhttp3.OkHttpClient;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.BuildersKt;

public final class RedirectResolverDataSource {
    public final OkHttpClient httpClient;
    public final CoroutineDispatcher dispatcher;

    public RedirectResolverDataSource(OkHttpClient httpClient, CoroutineDispatcher dispatcher) {
        this.httpClient = httpClient;
        this.dispatcher = dispatcher;
    }

    public final Object resolve(String sourceUrl, Continuation continuation) {
        // withContext suspends the caller until resolveRedirectUrl finishes on dispatcher, then
        // returns its result; the lambda's scope argument is unused.
        return BuildersKt.withContext(dispatcher, (scope, cont) -> ResolveRedirectUrlKt.resolveRedirectUrl(this, sourceUrl, (Continuation) cont), continuation);
    }
}
