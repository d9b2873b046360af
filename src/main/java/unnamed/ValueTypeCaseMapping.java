/*
 * Maps Firestore Value.ValueTypeCase ordinals to small ints: NULL_VALUE to 1, BOOLEAN_VALUE to 2,
 * and every other case to 0.
 */
package unnamed;

import com.google.firestore.v1.Value;

public abstract class ValueTypeCaseMapping {

    public static final int[] $SwitchMap$com$google$firestore$v1$Value$ValueTypeCase;

    static {
        int[] cases = new int[Value.ValueTypeCase.values().length];
        // A NoSuchFieldError, raised if the runtime enum lacks the constant, is swallowed, so that
        // slot just stays 0.
        try {
            cases[Value.ValueTypeCase.NULL_VALUE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            cases[Value.ValueTypeCase.BOOLEAN_VALUE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$google$firestore$v1$Value$ValueTypeCase = cases;
    }

}
