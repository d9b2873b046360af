/*
 * Translates ImageComposable ordinals into case numbers 1 to 7 for a switch, in an array sized to
 * the enum.
 */
package unnamed;

public abstract class EnumOrdinalMap4 {

    public static final int[] ordinalMap;

    static {
        // Unlisted ordinals stay 0. For example, ordinal 3 maps to 1, ordinal 0 maps to 6 and
        // ordinal 1 maps to 7.
        ordinalMap = new int[ImageComposable.values().length];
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
