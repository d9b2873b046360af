/*
 * Provider whose value is produced on each invoke by the wrapped supplier, which is also exposed
 * as its delegate.
 */
package unnamed;

public final class DelegatingProvider extends ProviderBase implements ValueProvider {
    public final DelegateSupplier delegate;

    public DelegatingProvider(DelegateSupplier delegate) {
        this.delegate = delegate;
    }

    @Override
    public final Object invoke() {
        return this.delegate.get();
    }

    @Override
    public final Delegate getDelegate() {
        return this.delegate;
    }
}
