/*
 * Adapts a ScopeOwner to ScopeBase by returning that same owner from getScope.
 */
package unnamed;

public final class DelegatingScope extends ScopeBase {
    public final ScopeOwner delegate;

    public DelegatingScope(ScopeOwner delegate) {
        this.delegate = delegate;
    }

    @Override
    public final ScopeContract getScope() {
        return this.delegate;
    }
}
