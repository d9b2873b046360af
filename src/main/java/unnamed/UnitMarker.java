/*
 * A TimeBase2 subtype with no state of its own, shared through INSTANCE.
 */
package unnamed;

public final class UnitMarker extends TimeBase2 {

    public static final UnitMarker INSTANCE = new UnitMarker();

    public UnitMarker() {
        super();
    }
}
