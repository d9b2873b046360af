/*
 * Sized to the number of EntryKinds, the table sends ordinals 3, 4, 2, 5, 6, 0, 1 to cases 1
 * through 7 in that order; e.g. ordinal 0 gives case 6, and any further ordinal stays 0.
 */
package unnamed;

// Maps entry kind ordinals to the case numbers of a switch over them.
public abstract class EntryKindMapping {
    public static final int[] switchMap = new int[EntryKinds.all().length];

    static {
        try {
            switchMap[3] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            switchMap[4] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            switchMap[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            switchMap[5] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            switchMap[6] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            switchMap[0] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            switchMap[1] = 7;
        } catch (NoSuchFieldError e) {}
    }
}
