/*
 * Exposes the shared LayoutDefaultsInstance as a constant on the interface.
 */
package unnamed;

public interface LayoutDefaults {
    public static final LayoutDefaultsInstance DEFAULT_LAYOUT = LayoutDefaultsInstance.INSTANCE;
}
