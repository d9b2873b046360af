/*
 * Caches the first value from a delegate provider so that later get calls return the same object.
 * instance starts as the UNINITIALIZED marker rather than null, so a null value can also be
 * cached. The provider reference is dropped once a value is stored.
 */
package unnamed;

public final class DoubleCheck implements Provider {
    public static final Object UNINITIALIZED = new Object();
    public volatile Provider provider;
    public volatile Object instance;

    /**
     * A delegate that is already a DoubleCheck is returned as is, so it is never wrapped twice.
     */
    public static DoubleCheck of(DelegateProvider delegate) {
        if ((Object) delegate instanceof DoubleCheck) {
            return (DoubleCheck) (Object) delegate;
        }
        DoubleCheck doubleCheck = new DoubleCheck();
        doubleCheck.instance = UNINITIALIZED;
        doubleCheck.provider = delegate;
        return doubleCheck;
    }

    @Override
    public final Object get() {
        Object result = this.instance;
        Object uninitialized = UNINITIALIZED;
        if (result == uninitialized) {
            // Double-checked locking: the delegate is asked at most once.
            synchronized (this) {
                result = this.instance;
                if (result == uninitialized) {
                    result = this.provider.get();
                    Object current = this.instance;
                    // The monitor is reentrant, so a delegate that calls back into get on the same
                    // thread can store a value first. A different result then signals a circular
                    // dependency, while an identical one is accepted.
                    if (current != uninitialized && current != result) {
                        throw new IllegalStateException("Scoped provider was invoked recursively returning different results: " + current + " & " + result + ". This is likely due to a circular dependency.");
                    }
                    this.instance = result;
                    // Clearing provider releases the delegate, which is not needed once instance
                    // holds a value.
                    this.provider = null;
                }
            }
        }
        return result;
    }
}
