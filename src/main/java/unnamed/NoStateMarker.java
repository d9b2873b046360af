/*
 * A marker whose instances all compare equal and share one hash code, taken from the class object.
 */
package unnamed;

public final class NoStateMarker extends MarkerBase {
    @Override
    public final boolean equals(Object obj) {
        return obj instanceof NoStateMarker;
    }

    @Override
    public final int hashCode() {
        return NoStateMarker.class.hashCode();
    }
}
