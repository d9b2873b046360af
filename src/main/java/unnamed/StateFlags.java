/*
 * Mutable holder for a mode number and enabled and visible flags.
 */
package unnamed;

public final class StateFlags {
    public int mode;
    public boolean enabled;
    public boolean visible;
}
