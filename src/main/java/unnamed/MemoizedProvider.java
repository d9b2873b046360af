/*
 * Caches the first value a wrapped Provider returns so that later get calls reuse it. If the
 * delegate throws, nothing is stored, and the next call asks the delegate again.
 */
package unnamed;

import java.util.Objects;
import javax.inject.Provider;

public final class MemoizedProvider implements Provider {
    /**
     * Sentinel for the not-yet-computed state, kept apart from null so that a null result is
     * cached too.
     */
    public static final Object UNINITIALIZED = new Object();
    public volatile Object cachedValue = UNINITIALIZED;
    public volatile Provider delegate;

    public MemoizedProvider(Provider objectProvider) {
        this.delegate = objectProvider;
    }

    /**
     * An argument that is already a MemoizedProvider is returned as it is, which avoids a second
     * cache layer.
     */
    public static Provider memoize(Provider objectProvider) {
        return objectProvider instanceof MemoizedProvider ? objectProvider : new MemoizedProvider(objectProvider);
    }

    // Double-checked locking: the delegate is asked once, then dropped.
    @Override
    public final Object get() {
        Object value = this.cachedValue;
        Object uninitialized = UNINITIALIZED;
        if (value == uninitialized) {
            Object result;
            synchronized (this) {
                result = this.cachedValue;
                if (result == uninitialized) {
                    result = this.delegate.get();
                    // delegate.get may re-enter this method on the same thread, because the lock
                    // is reentrant, and store a value there; a different stored value means a
                    // cycle produced two results.
                    Object current = this.cachedValue;
                    if (current != uninitialized && current != result) {
                        throw new IllegalStateException("Scoped provider was invoked recursively returning different results: " + current + " & " + result + ". This is likely due to a circular dependency.");
                    }
                    this.cachedValue = result;
                    this.delegate = null;
                }
            }
            return result;
        }
        return value;
    }

    /**
     * Unlike memoize, this rejects a null delegate at once and returns the concrete type.
     */
    public static MemoizedProvider of(Provider objectProvider) {
        if (objectProvider instanceof MemoizedProvider) {
            return (MemoizedProvider) objectProvider;
        }
        return new MemoizedProvider(Objects.requireNonNull(objectProvider));
    }
}
