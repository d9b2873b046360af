/*
 * Holds one SharedComponent, created during class initialization and shared by every reader of the
 * field.
 */
package unnamed;

public abstract class SharedInstances {
    public static final SharedComponent sharedInstance = new SharedComponent();
}
