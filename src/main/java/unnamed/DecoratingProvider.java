/*
 * A provider that builds a source through the delegate provider and wraps the result in a
 * DecoratedSource bound to this provider.
 */
package unnamed;

public final class DecoratingProvider extends DelegatingSource {

    public final AttributesProvider delegate;
    public final Releasable wrapper;

    public DecoratingProvider(final AttributesProvider delegate, final Releasable wrapper) {
        this.delegate = delegate;
        this.wrapper = wrapper;
    }

    @Override
    public final ProvidedSource wrap(SourceContext rider, SourceRequest user, SourceOptions e, ComposeHelpers[] kw) {
        // The delegate gets all four arguments unchanged, and its result becomes the inner source
        // of the decorated one.
        ProvidedSource innerSource = this.delegate.create(rider, user, e, kw);
        return new DecoratedSource(this, innerSource);
    }

    @Override
    public final AttributesProvider getDelegate() {
        return this.delegate;
    }
}
