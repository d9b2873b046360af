/*
 * Static table with one slot per ImageComposable constant, filled with the numbers 1 to 7 at fixed
 * indices; unset slots stay 0. Each try catches only NoSuchFieldError, so the enum needs at least
 * seven constants or class initialisation fails.
 */
package unnamed;

public abstract class EnumOrdinalMap3 {

    public static final int[] ordinalMap = new int[ImageComposable.values().length];

    static {
        try {
            ordinalMap[3] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            ordinalMap[4] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            ordinalMap[2] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            ordinalMap[5] = 4;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            ordinalMap[6] = 5;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            ordinalMap[0] = 6;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            ordinalMap[1] = 7;
        } catch (NoSuchFieldError ignored) {
        }
    }
}
