/*
 * Holds one shared default SharedState, created when the class loads.
 */
package unnamed;

public abstract class SharedInstances3 {
    public static final SharedState DEFAULT = new SharedState();
}
