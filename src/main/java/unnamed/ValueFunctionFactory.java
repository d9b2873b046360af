/*
 * Turns an argument list into a Firestore value function for one Value.ValueTypeCase. invoke
 * expects a List, and kind picks the result. Kind 2 wraps the whole list in a ListValueFunction.
 * Every other kind requires exactly one element, casts it to Function1 and wraps it in a
 * FirestoreValueFunction with a variant byte. The valueTypeCase given at construction is passed to
 * every result.
 */
package unnamed;

import com.google.firestore.v1.Value$ValueTypeCase;

import java.util.List;
import kotlin.jvm.functions.Function1;

public final class ValueFunctionFactory implements Function1 {
    /**
     * Selects the branch in invoke: 0 to 7 have their own cases, and any other value uses the
     * default.
     */
    public final byte kind;
    /**
     * Passed unchanged to whichever function invoke builds.
     */
    public final Value$ValueTypeCase valueTypeCase;

    public ValueFunctionFactory(Value$ValueTypeCase valueTypeCase, byte kind) {
        this.kind = kind;
        this.valueTypeCase = valueTypeCase;
    }

    /**
     * Kind maps to FirestoreValueFunction variants as follows: 0 gives 0, 1 gives 1, 3 gives 2, 4
     * gives 3, 5 gives 4, 6 gives 5, 7 gives 6, anything else gives 7, and kind 2 gives
     * ListValueFunction variant 23 instead. Example: kind 4 with a list holding one function f
     * yields FirestoreValueFunction(f, valueTypeCase, 3).
     */
    @Override
    public final Object invoke(Object obj) {
        Function1 operand;
        switch (this.kind) {
            case 0: {
                List args = (List) obj;
                // getClass rejects a null list with NullPointerException before the size check.
                args.getClass();
                // Both zero and two arguments fail here; fail receives the actual count for its %d
                // placeholder, so two arguments produce "but 2 were given."
                if (args.size() != 1) {
                    Checks.fail("Function should have exactly 1 params, but %d were given.", args.size());
                    // Reached only if fail returns; throwing null then raises
                    // NullPointerException, so no function is built from a wrong count.
                    throw null;
                }
                // The single element must be a Function1, otherwise ClassCastException is thrown.
                operand = (Function1) args.get(0);
                return new FirestoreValueFunction(operand, this.valueTypeCase, (byte) 0);
            }
            case 1: {
                List args = (List) obj;
                args.getClass();
                if (args.size() != 1) {
                    Checks.fail("Function should have exactly 1 params, but %d were given.", args.size());
                    throw null;
                }
                operand = (Function1) args.get(0);
                return new FirestoreValueFunction(operand, this.valueTypeCase, (byte) 1);
            }
            case 2: {
                List args = (List) obj;
                args.getClass();
                // There is no arity check: a list of any length, including an empty one, is
                // accepted and stored as is.
                return new ListValueFunction(args, this.valueTypeCase, (byte) 23);
            }
            case 3: {
                List args = (List) obj;
                args.getClass();
                if (args.size() != 1) {
                    Checks.fail("Function should have exactly 1 params, but %d were given.", args.size());
                    throw null;
                }
                operand = (Function1) args.get(0);
                return new FirestoreValueFunction(operand, this.valueTypeCase, (byte) 2);
            }
            case 4: {
                List args = (List) obj;
                args.getClass();
                if (args.size() != 1) {
                    Checks.fail("Function should have exactly 1 params, but %d were given.", args.size());
                    throw null;
                }
                operand = (Function1) args.get(0);
                return new FirestoreValueFunction(operand, this.valueTypeCase, (byte) 3);
            }
            case 5: {
                List args = (List) obj;
                args.getClass();
                if (args.size() != 1) {
                    Checks.fail("Function should have exactly 1 params, but %d were given.", args.size());
                    throw null;
                }
                operand = (Function1) args.get(0);
                return new FirestoreValueFunction(operand, this.valueTypeCase, (byte) 4);
            }
            case 6: {
                List args = (List) obj;
                args.getClass();
                if (args.size() != 1) {
                    Checks.fail("Function should have exactly 1 params, but %d were given.", args.size());
                    throw null;
                }
                operand = (Function1) args.get(0);
                return new FirestoreValueFunction(operand, this.valueTypeCase, (byte) 5);
            }
            case 7: {
                List args = (List) obj;
                args.getClass();
                if (args.size() != 1) {
                    Checks.fail("Function should have exactly 1 params, but %d were given.", args.size());
                    throw null;
                }
                operand = (Function1) args.get(0);
                return new FirestoreValueFunction(operand, this.valueTypeCase, (byte) 6);
            }
            // The default also covers negative bytes and values above 7.
            default: {
                List args = (List) obj;
                args.getClass();
                if (args.size() != 1) {
                    Checks.fail("Function should have exactly 1 params, but %d were given.", args.size());
                    throw null;
                }
                operand = (Function1) args.get(0);
                return new FirestoreValueFunction(operand, this.valueTypeCase, (byte) 7);
            }
        }
    }
}
