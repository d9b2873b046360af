/*
 * Maps ModeKind ordinals to switch case numbers 1 to 7 in a fixed, non-sequential order, in an
 * array sized by ModeKind.all(). For example, ordinal 3 maps to case 1 and ordinal 0 to case 6. An
 * array shorter than seven entries raises an uncaught index error during class initialization.
 */
package unnamed;

public abstract class ModeOrdinalMap {

    // Switch case index for each mode ordinal
    public static final int[] SWITCH_MAP = new int[ModeKind.all().length];

    static {
        try {
            SWITCH_MAP[3] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            SWITCH_MAP[4] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            SWITCH_MAP[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            SWITCH_MAP[5] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            SWITCH_MAP[6] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            SWITCH_MAP[0] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            SWITCH_MAP[1] = 7;
        } catch (NoSuchFieldError e) {}
    }
}
