/*
 * Maps Value.ValueTypeCase ordinals to switch case numbers: NULL_VALUE gets 1, every other case
 * stays 0, and a NoSuchFieldError is ignored.
 */
package unnamed;

import com.google.firestore.v1.Value;

public abstract class FirestoreValueTypeSwitchMap {
    public static final int[] $SwitchMap$com$google$firestore$v1$Value$ValueTypeCase;

    static {
        int[] iArr = new int[Value.ValueTypeCase.values().length];
        try {
            iArr[Value.ValueTypeCase.NULL_VALUE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$google$firestore$v1$Value$ValueTypeCase = iArr;
    }
}
