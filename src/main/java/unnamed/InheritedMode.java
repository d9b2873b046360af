/*
 * Holds the shared INHERITED style mode, named "inherited" and not equivalent to null.
 */
package unnamed;

public final class InheritedMode extends StyleMode {
    public static final InheritedMode INHERITED = new InheritedMode("inherited", false);

    public InheritedMode(String str, boolean equivalentToNull) {
        super(str, equivalentToNull);
    }
}
