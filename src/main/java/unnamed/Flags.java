/*
 * Exposes a zero default flags constant, and class loading also runs one Flags2.build call.
 */
package unnamed;

public abstract class Flags {
    public static final int DEFAULT_FLAGS;

    static {
        DEFAULT_FLAGS = 0;
        Flags2.build(0, 0, 0, 0, 5);
    }
}
