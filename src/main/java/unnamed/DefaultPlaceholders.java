/*
 * Exposes one shared ArrayMap2 constant, built with argument 0 when the class loads.
 */
package unnamed;

public abstract class DefaultPlaceholders {
    public static final ArrayMap2 EMPTY;

    static {
        EMPTY = new ArrayMap2(0);
    }
}
