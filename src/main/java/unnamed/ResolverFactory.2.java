/*
 * Singleton that resolves a value from a request context, trying the primary resolver and then the
 * settings' fallback.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class ResolverFactory implements ScopeHolder {
    public static final ResolverFactory INSTANCE = new ResolverFactory();

    @Override
    public final Object createResolver(Options options, RequestContext requestContext, Continuation continuation) {
        ResolvedValue resolvedValue = (ResolvedValue) requestContext.primaryResolver.invoke(requestContext);
        if (resolvedValue == null) {
            resolvedValue = (ResolvedValue) requestContext.settings.fallbackResolver.invoke(requestContext);
        }
        // Returns without suspending; a null result from both resolvers produces a loading state
        // holding null, and a found value is wrapped with the request's source.
        return new LoadingState5(resolvedValue != null ? ByteOrder2.wrap(resolvedValue, requestContext.source, 1) : null);
    }
}
