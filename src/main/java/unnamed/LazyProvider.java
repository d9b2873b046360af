/*
 * Forwards get to a delegate provider assigned after construction; calling get while delegate is
 * null ends in StateChecks.throwIllegalState.
 */
package unnamed;

import javax.inject.Provider;

public final class LazyProvider implements Provider {
    public Provider delegate;

    @Override
    public final Object get() {
        Provider provider = this.delegate;
        if (provider != null) {
            return provider.get();
        }
        StateChecks.throwIllegalState();
        return null;
    }
}
