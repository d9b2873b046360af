/*
 * Exposes the shared EmptyStateHolder instance as a constant to every implementer.
 */
package unnamed;

public interface DefaultHolder {
    EmptyStateHolder EMPTY = EmptyStateHolder.INSTANCE;
}
