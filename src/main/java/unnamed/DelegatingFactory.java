/*
 * Ignores the scope and options given to create and always returns the SourceFactory it was built
 * with.
 */
package unnamed;

public final class DelegatingFactory
        extends BaseFactory {

    public final SourceFactory source;

    public DelegatingFactory(SourceFactory factory) {
        source = factory;
    }

    @Override
    public final ComposeHelpers create(Scope scope, Options properties) {
        return source;
    }
}
