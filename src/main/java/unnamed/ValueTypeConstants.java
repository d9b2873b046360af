/*
 * Static instances shared by all users: six OperatorFactory objects built with variant bytes 9
 * through 14, and one ValueFunctionFactory bound to the Firestore boolean value type case. All of
 * them are created once, when the class is loaded.
 */
package unnamed;

import com.google.firestore.v1.Value$ValueTypeCase;

public abstract class ValueTypeConstants {
    public static final OperatorFactory FACTORY_9 = new OperatorFactory((byte) 9);

    public static final OperatorFactory FACTORY_10 = new OperatorFactory((byte) 10);

    public static final OperatorFactory FACTORY_11 = new OperatorFactory((byte) 11);

    public static final OperatorFactory FACTORY_12 = new OperatorFactory((byte) 12);

    public static final OperatorFactory FACTORY_13 = new OperatorFactory((byte) 13);

    public static final OperatorFactory FACTORY_14 = new OperatorFactory((byte) 14);

    public static final ValueFunctionFactory BOOLEAN_FUNCTION = new ValueFunctionFactory(Value$ValueTypeCase.BOOLEAN_VALUE, (byte) 0);

}
