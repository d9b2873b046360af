/*
 * Builds a lookup table from document change types to small case numbers: ADDED maps to 1, REMOVED
 * to 2, and every other type stays 0.
 */
package unnamed;

import com.google.firebase.firestore.core.DocumentViewChange;

public abstract class DocumentViewChangeTypeMap {
    /**
     * Sized to the number of change types at runtime and indexed by ordinal, so any type not
     * assigned below reads as 0.
     */
    public static final int[] $SwitchMap$com$google$firebase$firestore$core$DocumentViewChange$Type = new int[DocumentViewChange.Type.values().length];

    static {
        // Catching NoSuchFieldError lets the table build even if a constant is absent at runtime;
        // its slot simply stays 0.
        try {
            $SwitchMap$com$google$firebase$firestore$core$DocumentViewChange$Type[DocumentViewChange.Type.ADDED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$google$firebase$firestore$core$DocumentViewChange$Type[DocumentViewChange.Type.REMOVED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
    }
}
