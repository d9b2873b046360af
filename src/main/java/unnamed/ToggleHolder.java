/*
 * Holds one mutable boolean, false until set, that callers share through the object.
 */
package unnamed;

public final class ToggleHolder {

    public boolean enabled;
}
