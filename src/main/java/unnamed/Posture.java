/*
 * Value pairing a list of hinges with a tabletop flag; equals checks the flag before the list. The
 * list itself is mutable, so changing its contents changes equality and the hash. toString wraps
 * the hinges text in square brackets.
 */
package unnamed;

import java.util.ArrayList;

public final class Posture {
    public final ArrayList hinges;
    public final boolean isTabletop;

    public Posture(ArrayList hinges, boolean isTabletop) {
        this.isTabletop = isTabletop;
        this.hinges = hinges;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if ((other instanceof Posture) && this.isTabletop == ((Posture) other).isTabletop) {
                Posture that = (Posture) other;
                if (hinges.equals(that.hinges)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Adds the list hash to 31 times Boolean.hashCode, which is 1231 for true and 1237 for
        // false. An empty list with isTabletop true gives 1 + 38161 = 38162.
        return hinges.hashCode() + Boolean.hashCode(isTabletop) * 31;
    }

    @Override
    public final String toString() {
        String joined = kotlin.collections.a.G0(hinges, ", ", null, null, null, 62);
        return "Posture(isTabletop=" + isTabletop + ", hinges=[" + joined + "])";
    }
}
