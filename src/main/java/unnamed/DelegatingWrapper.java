/*
 * Holds a single WrappedValue as its delegate, set once at construction.
 */
package unnamed;

public final class DelegatingWrapper implements DelegateHolder {
    public final WrappedValue delegate;

    public DelegatingWrapper(WrappedValue value) { this.delegate = value; }
}
