/*
 * Immutable Dependency that pairs a Releasable with a ReleaseScope, both stored as given in final
 * fields.
 */
package unnamed;

public final class DependencyPair implements Dependency {
    public final Releasable primary;
    public final ReleaseScope secondary;

    public DependencyPair(Releasable releasable, ReleaseScope secondary) {
        this.primary = releasable;
        this.secondary = secondary;
    }
}
