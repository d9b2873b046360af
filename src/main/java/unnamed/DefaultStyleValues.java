/*
 * Shared style constants, all set once at class initialization: two colors made by
 * Assertions.colorOf from long literals, plus a handle width and three padding sizes.
 */
package unnamed;

public abstract class DefaultStyleValues {
    public static final long primaryColor;
    public static final long secondaryColor;
    public static final float handleWidth;
    public static final float largePadding;
    public static final float mediumPadding;
    public static final float smallPadding;

    static {
        primaryColor = Assertions.colorOf(4280699776L);
        secondaryColor = Assertions.colorOf(4293915383L);
        handleWidth = 10;
        largePadding = 16;
        mediumPadding = 12;
        smallPadding = 4;
    }
}
