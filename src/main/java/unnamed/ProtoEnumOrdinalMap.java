/*
 * Builds, once at class load, a lookup table indexed by ImageComposable ordinals whose seven
 * assigned slots hold the numbers 1 through 7 in a fixed order: ordinal 3 maps to 1, ordinal 4 to
 * 2 and ordinal 0 to 6.
 */
package unnamed;

public abstract class ProtoEnumOrdinalMap
{
    /**
     * Sized to the enum's constant count; a slot the static block does not assign keeps the
     * default 0.
     */
    public static final int[] ordinalMap = new int[ImageComposable.values().length];

    static {
        try {
            ordinalMap[3] = 1;
        } catch (NoSuchFieldError e) {
        }

        try {
            ordinalMap[4] = 2;
        } catch (NoSuchFieldError e) {
        }

        try {
            ordinalMap[2] = 3;
        } catch (NoSuchFieldError e) {
        }

        try {
            ordinalMap[5] = 4;
        } catch (NoSuchFieldError e) {
        }

        try {
            ordinalMap[6] = 5;
        } catch (NoSuchFieldError e) {
        }

        try {
            ordinalMap[0] = 6;
        } catch (NoSuchFieldError e) {
        }

        try {
            ordinalMap[1] = 7;
        } catch (NoSuchFieldError e) {
        }

    }
}
