/*
 * Turns the low two bits of an int into two flags, each true when its bit is clear.
 */
package unnamed;

public abstract class FlagOptions {
    public final boolean allowFirst;
    public final boolean allowSecond;
    public FlagOptions(int value) {
        // Example: value 2 gives allowFirst true and allowSecond false.
        boolean isZeroFirst = (value & 1) == 0;
        boolean isZeroSecond = (value & 2) == 0;
        this.allowFirst = isZeroFirst;
        this.allowSecond = isZeroSecond;
    }
}
