/*
 * Holds two lookup tables from enum ordinals to case numbers. One is for Target.TargetTypeCase
 * (DOCUMENTS 1, QUERY 2, PIPELINE_QUERY 3), the other for MaybeDocument.DocumentTypeCase (DOCUMENT
 * 1, NO_DOCUMENT 2, UNKNOWN_DOCUMENT 3), and any other constant maps to 0.
 */
package unnamed;

import com.google.firebase.firestore.proto.MaybeDocument;
import com.google.firebase.firestore.proto.Target;

public abstract class FirestoreSwitchMaps {
    /**
     * This table is created when the field is initialized, before the static block runs, and it is
     * sized to the enum so that every ordinal is a valid index.
     */
    public static final int[] $SwitchMap$com$google$firebase$firestore$proto$Target$TargetTypeCase = new int[Target.TargetTypeCase.values().length];
    public static final int[] $SwitchMap$com$google$firebase$firestore$proto$MaybeDocument$DocumentTypeCase;

    static {
        try {
            $SwitchMap$com$google$firebase$firestore$proto$Target$TargetTypeCase[Target.TargetTypeCase.DOCUMENTS.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            $SwitchMap$com$google$firebase$firestore$proto$Target$TargetTypeCase[Target.TargetTypeCase.QUERY.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            $SwitchMap$com$google$firebase$firestore$proto$Target$TargetTypeCase[Target.TargetTypeCase.PIPELINE_QUERY.ordinal()] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        // The second table is created only here, after the first is filled, and each write is
        // wrapped alone so a constant absent at run time leaves a 0 without stopping the rest.
        $SwitchMap$com$google$firebase$firestore$proto$MaybeDocument$DocumentTypeCase = new int[MaybeDocument.DocumentTypeCase.values().length];
        try {
            $SwitchMap$com$google$firebase$firestore$proto$MaybeDocument$DocumentTypeCase[MaybeDocument.DocumentTypeCase.DOCUMENT.ordinal()] = 1;
        } catch (NoSuchFieldError unused4) {
        }
        try {
            $SwitchMap$com$google$firebase$firestore$proto$MaybeDocument$DocumentTypeCase[MaybeDocument.DocumentTypeCase.NO_DOCUMENT.ordinal()] = 2;
        } catch (NoSuchFieldError unused5) {
        }
        try {
            $SwitchMap$com$google$firebase$firestore$proto$MaybeDocument$DocumentTypeCase[MaybeDocument.DocumentTypeCase.UNKNOWN_DOCUMENT.ordinal()] = 3;
        } catch (NoSuchFieldError unused6) {
        }
    }
}
