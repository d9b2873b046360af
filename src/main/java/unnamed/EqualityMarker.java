/*
 * Marker whose instances all equal one another and all hash to 0, which keeps equals and hashCode
 * consistent. Loading the class registers 0, 1 and 2 with IndexTable.
 */
package unnamed;

public final class EqualityMarker {
    public static final EqualityMarker INSTANCE = new EqualityMarker();

    static {
        IndexTable.register(0);
        IndexTable.register(1);
        IndexTable.register(2);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EqualityMarker)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 0;
    }
}
