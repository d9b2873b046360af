/*
 * Lookup table from Firestore Logger.Level ordinals to case numbers (DEBUG 1, WARN 2, NONE 3) used
 * when switching on a level; any other level's slot stays 0.
 */
package unnamed;

import com.google.firebase.firestore.util.Logger;

public abstract class LoggerLevelMapping {
    public static final int[] $SwitchMap$com$google$firebase$firestore$util$Logger$Level = new int[Logger.Level.values().length];

    static {
        // Catching NoSuchFieldError means a constant absent from the enum at run time leaves its
        // slot at 0 instead of failing class initialisation.
        try {
            $SwitchMap$com$google$firebase$firestore$util$Logger$Level[Logger.Level.DEBUG.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$google$firebase$firestore$util$Logger$Level[Logger.Level.WARN.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$google$firebase$firestore$util$Logger$Level[Logger.Level.NONE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
    }
}
