package unnamed;

import coil3.map.Mapper;

/**
 * Wraps a delegate key; when the given delegate is itself a GuardedDelegate,
 * its inner delegate is stored instead, so wrappers never nest.
 */
public final class GuardedDelegate implements ContextKey {

    public final ContextKey delegate;
    public final Mapper config;

    public GuardedDelegate(ContextKey delegate, Mapper config) {
        // A null delegate throws before any field is set.
        delegate.getClass();
        this.config = config;
        // Unwrapping one level is enough, because a stored delegate is never itself a
        // GuardedDelegate. The inner wrapper's config is dropped.
        if (delegate instanceof GuardedDelegate) {
            GuardedDelegate guardedDelegate = (GuardedDelegate) delegate;
            delegate = guardedDelegate.delegate;
        }
        this.delegate = delegate;
    }

}
