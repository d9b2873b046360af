/*
 * Mutable int location holder where Integer.MIN_VALUE means no location, the only value
 * hasLocation rejects; toString appends the value to Object's default string.
 */
package unnamed;

public final class LocationValue {
    public int location;
    public LocationValue(int location) {
        this.location = location;
    }

    public final boolean hasLocation(){
        return location != Integer.MIN_VALUE;
    }

    @Override
    public final String toString() {
        return super.toString() + "{ location = " + location + " }";
    }
}
