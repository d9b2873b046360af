/*
 * Abstract base with no members of its own that implements Event2.
 */
package unnamed;

public abstract class BaseMarker implements Event2 {
}
