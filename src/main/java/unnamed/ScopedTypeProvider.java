package unnamed;

/**
 * Pairs a scope key with a type key.
 */
public interface ScopedTypeProvider {
    ViewModelKey getScope();

    TypeKey getType();
}
