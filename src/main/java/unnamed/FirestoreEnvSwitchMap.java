/*
 * Builds, once at class load, a table from FirestoreEnv ordinals to the case numbers 1, 2 and 3,
 * for LIVE, DEV and TEST.
 */
package unnamed;

import de.dradefen.apps.functionality.firestore.abstractions.FirestoreEnv;

public abstract class FirestoreEnvSwitchMap {
    /**
     * Indexed by ordinal(). Any entry never assigned stays 0, which matches none of the case
     * numbers 1 to 3.
     */
    public static final int[] $SwitchMap$de$ard$apps$functionality$firestore$abstractions$FirestoreEnv;

    // Maps enum ordinals to switch case numbers; constants missing at runtime are skipped.
    static {
        // The size comes from values().length at runtime, so every ordinal present is a valid
        // index.
        int[] mapping = new int[FirestoreEnv.values().length];
        try {
            mapping[FirestoreEnv.LIVE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[FirestoreEnv.DEV.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[FirestoreEnv.TEST.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$de$ard$apps$functionality$firestore$abstractions$FirestoreEnv = mapping;
    }
}
