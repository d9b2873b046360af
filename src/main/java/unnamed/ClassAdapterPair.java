/*
 * Immutable pairing of a Class with a ValueAdapter, both fixed at construction.
 */
package unnamed;

public final class ClassAdapterPair {
    public final Class type;
    public final ValueAdapter adapter;

    public ClassAdapterPair(final Class type, final ValueAdapter adapter) {
        this.type = type;
        this.adapter = adapter;
    }
}
