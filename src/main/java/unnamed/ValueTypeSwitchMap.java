/*
 * Maps each Firestore Value$ValueTypeCase ordinal to a case number from 1 to 11 for switches over
 * the value type. The array has the enum's length, so any constant not listed keeps 0. Each
 * assignment has its own try, so a NoSuchFieldError for a constant absent at runtime skips only
 * that entry. That entry's slot stays 0, and the other mappings stay intact.
 */
package unnamed;

import com.google.firestore.v1.Value$ValueTypeCase;

public abstract class ValueTypeSwitchMap {
    public static final int[] $SwitchMap$com$google$firestore$v1$Value$ValueTypeCase = new int[Value$ValueTypeCase.values().length];

    static {
        try {
            // Indexing by ordinal at runtime keeps the numbers right even if the enum's
            // declaration order differs; for example, if NULL_VALUE has ordinal 0, slot 0 becomes
            // 1.
            $SwitchMap$com$google$firestore$v1$Value$ValueTypeCase[Value$ValueTypeCase.NULL_VALUE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$google$firestore$v1$Value$ValueTypeCase[Value$ValueTypeCase.BOOLEAN_VALUE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$google$firestore$v1$Value$ValueTypeCase[Value$ValueTypeCase.DOUBLE_VALUE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$google$firestore$v1$Value$ValueTypeCase[Value$ValueTypeCase.INTEGER_VALUE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$google$firestore$v1$Value$ValueTypeCase[Value$ValueTypeCase.TIMESTAMP_VALUE.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$google$firestore$v1$Value$ValueTypeCase[Value$ValueTypeCase.STRING_VALUE.ordinal()] = 6;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$google$firestore$v1$Value$ValueTypeCase[Value$ValueTypeCase.BYTES_VALUE.ordinal()] = 7;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$google$firestore$v1$Value$ValueTypeCase[Value$ValueTypeCase.REFERENCE_VALUE.ordinal()] = 8;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$google$firestore$v1$Value$ValueTypeCase[Value$ValueTypeCase.GEO_POINT_VALUE.ordinal()] = 9;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$google$firestore$v1$Value$ValueTypeCase[Value$ValueTypeCase.MAP_VALUE.ordinal()] = 10;
        } catch (NoSuchFieldError e) {
        }
        try {
            // ARRAY_VALUE takes the last number, 11, and any switch reading this table must use
            // the same numbering.
            $SwitchMap$com$google$firestore$v1$Value$ValueTypeCase[Value$ValueTypeCase.ARRAY_VALUE.ordinal()] = 11;
        } catch (NoSuchFieldError e) {
        }
    }
}
