/*
 * Caches the first result of a wrapped Provider, so every later get returns that same object.
 * UNSET marks the empty state, which lets a null result be cached too.
 */
package unnamed;

import javax.inject.Provider;

public final class ScopedProvider implements Provider {
    public static final Object UNSET = new Object();
    public volatile Provider factory;
    public volatile Object value;

    public static Provider scoped(Provider factory) {
        // Already-scoped providers are returned as is, so wrapping twice adds no second cache.
        if (factory instanceof ScopedProvider) {
            return factory;
        }
        ScopedProvider provider = new ScopedProvider();
        provider.value = UNSET;
        provider.factory = factory;
        return provider;
    }

    @Override
    public final Object get() {
        Object result = this.value;
        Object unset = UNSET;
        if (result == unset) {
            // Double-checked initialization: the factory runs at most once
            synchronized (this) {
                result = this.value;
                if (result == unset) {
                    result = this.factory.get();
                    Object current = this.value;
                    // A factory that calls back into this provider on the same thread can store a
                    // value first. A different result here throws, while an equal result is
                    // accepted.
                    if (current != unset && current != result) {
                        throw new IllegalStateException("Scoped provider was invoked recursively returning different results: " + current + " & " + result + ". This is likely due to a circular dependency.");
                    }
                    this.value = result;
                    // Released once the value is stored. The factory is no longer needed, and
                    // later calls never reach it.
                    this.factory = null;
                }
            }
        }
        return result;
    }
}
