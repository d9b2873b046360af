/*
 * Implements Tag2 and adds no fields or methods of its own.
 */
package unnamed;

public final class EmptyMarker2 implements Tag2 {
    public EmptyMarker2() {
    }
}
