/*
 * Builds value functions over Firestore value types from a list of operand functions. The byte
 * kind chooses the function shape and sub-kind, and the two Value$ValueTypeCase fields pass
 * unchanged into every result. Kinds 0 to 5 and the default take one operand and build a
 * UnaryValueFunction. Kinds 6 to 10 take two and build a BinaryValueFunction, and kinds 11 to 13
 * check for two operands but hand the whole list to a ListValueFunction. Every branch first checks
 * the operand count and calls MediaUtilsKt.throwAssertionError with the given count when it
 * differs.
 */
package unnamed;

import com.google.firestore.v1.Value$ValueTypeCase;

import java.util.List;

public final class ValueFunctionFactory2 implements ValueFunction {
    /**
     * Selects the branch in invoke; kinds 0 to 13 have their own case, and any other value,
     * including negatives, falls to the default.
     */
    public final byte kind;
    /**
     * firstType and secondType are used here only to be handed, in this order, to each built
     * function.
     */
    public final Value$ValueTypeCase firstType;
    public final Value$ValueTypeCase secondType;

    public ValueFunctionFactory2(Value$ValueTypeCase firstType, Value$ValueTypeCase secondType, byte kind) {
        this.kind = kind;
        this.firstType = firstType;
        this.secondType = secondType;
    }

    @Override
    public final Object invoke(Object obj) {
        // The fields are copied to locals once and shared by all branches.
        byte kind = this.kind;
        Value$ValueTypeCase secondType = this.secondType;
        Value$ValueTypeCase firstType = this.firstType;
        switch (kind) {
            case 0: {
                // obj must be a List of ValueFunction operands; any other type throws
                // ClassCastException at this cast.
                List operands = (List) obj;
                // A wrong count stops the call; for example, two operands here produce the
                // one-param message with 2 as the given count.
                if (operands.size() != 1) {
                    MediaUtilsKt.throwAssertionError("Function should have exactly 1 params, but %d were given.", operands.size());
                    // throw null is reached only if throwAssertionError returns, and then it
                    // raises a NullPointerException, so no branch goes on with the wrong arity.
                    throw null;
                }
                ValueFunction operand = (ValueFunction) operands.get(0);
                // Kinds 0 to 5 map to the same unary sub-kind number, so kind 3 builds sub-kind 3.
                return new UnaryValueFunction(operand, firstType, secondType, (byte) 0);
            }
            case 1: {
                List operands = (List) obj;
                if (operands.size() != 1) {
                    MediaUtilsKt.throwAssertionError("Function should have exactly 1 params, but %d were given.", operands.size());
                    throw null;
                }
                ValueFunction operand = (ValueFunction) operands.get(0);
                return new UnaryValueFunction(operand, firstType, secondType, (byte) 1);
            }
            case 2: {
                List operands = (List) obj;
                if (operands.size() != 1) {
                    MediaUtilsKt.throwAssertionError("Function should have exactly 1 params, but %d were given.", operands.size());
                    throw null;
                }
                ValueFunction operand = (ValueFunction) operands.get(0);
                return new UnaryValueFunction(operand, firstType, secondType, (byte) 2);
            }
            case 3: {
                List operands = (List) obj;
                if (operands.size() != 1) {
                    MediaUtilsKt.throwAssertionError("Function should have exactly 1 params, but %d were given.", operands.size());
                    throw null;
                }
                ValueFunction operand = (ValueFunction) operands.get(0);
                return new UnaryValueFunction(operand, firstType, secondType, (byte) 3);
            }
            case 4: {
                List operands = (List) obj;
                if (operands.size() != 1) {
                    MediaUtilsKt.throwAssertionError("Function should have exactly 1 params, but %d were given.", operands.size());
                    throw null;
                }
                ValueFunction operand = (ValueFunction) operands.get(0);
                return new UnaryValueFunction(operand, firstType, secondType, (byte) 4);
            }
            case 5: {
                List operands = (List) obj;
                if (operands.size() != 1) {
                    MediaUtilsKt.throwAssertionError("Function should have exactly 1 params, but %d were given.", operands.size());
                    throw null;
                }
                ValueFunction operand = (ValueFunction) operands.get(0);
                return new UnaryValueFunction(operand, firstType, secondType, (byte) 5);
            }
            // Kinds 6 to 10 map to binary sub-kinds 0 to 4, so the sub-kind is the kind minus 6.
            case 6: {
                List operands = (List) obj;
                if (operands.size() != 2) {
                    MediaUtilsKt.throwAssertionError("Function should have exactly 2 params, but %d were given.", operands.size());
                    throw null;
                }
                // The first operand becomes the left function and the second the right, so operand
                // order in the list matters.
                ValueFunction left = (ValueFunction) operands.get(0);
                ValueFunction right = (ValueFunction) operands.get(1);
                // For example, kind 8 with operands a and b builds BinaryValueFunction(a, b,
                // firstType, secondType, 2).
                return new BinaryValueFunction(left, right, firstType, secondType, (byte) 0);
            }
            case 7: {
                List operands = (List) obj;
                if (operands.size() != 2) {
                    MediaUtilsKt.throwAssertionError("Function should have exactly 2 params, but %d were given.", operands.size());
                    throw null;
                }
                ValueFunction left = (ValueFunction) operands.get(0);
                ValueFunction right = (ValueFunction) operands.get(1);
                return new BinaryValueFunction(left, right, firstType, secondType, (byte) 1);
            }
            case 8: {
                List operands = (List) obj;
                if (operands.size() != 2) {
                    MediaUtilsKt.throwAssertionError("Function should have exactly 2 params, but %d were given.", operands.size());
                    throw null;
                }
                ValueFunction left = (ValueFunction) operands.get(0);
                ValueFunction right = (ValueFunction) operands.get(1);
                return new BinaryValueFunction(left, right, firstType, secondType, (byte) 2);
            }
            case 9: {
                List operands = (List) obj;
                if (operands.size() != 2) {
                    MediaUtilsKt.throwAssertionError("Function should have exactly 2 params, but %d were given.", operands.size());
                    throw null;
                }
                ValueFunction left = (ValueFunction) operands.get(0);
                ValueFunction right = (ValueFunction) operands.get(1);
                return new BinaryValueFunction(left, right, firstType, secondType, (byte) 3);
            }
            case 10: {
                List operands = (List) obj;
                if (operands.size() != 2) {
                    MediaUtilsKt.throwAssertionError("Function should have exactly 2 params, but %d were given.", operands.size());
                    throw null;
                }
                ValueFunction left = (ValueFunction) operands.get(0);
                ValueFunction right = (ValueFunction) operands.get(1);
                return new BinaryValueFunction(left, right, firstType, secondType, (byte) 4);
            }
            // Kinds 11 to 13 require two operands but leave them in the original list instead of
            // unpacking them.
            case 11: {
                List operands = (List) obj;
                if (operands.size() != 2) {
                    MediaUtilsKt.throwAssertionError("Function should have exactly 2 params, but %d were given.", operands.size());
                    throw null;
                }
                // The sub-kind is the kind minus 11, so kind 12 builds sub-kind 1.
                return new ListValueFunction(operands, firstType, secondType, (byte) 0);
            }
            case 12: {
                List operands = (List) obj;
                if (operands.size() != 2) {
                    MediaUtilsKt.throwAssertionError("Function should have exactly 2 params, but %d were given.", operands.size());
                    throw null;
                }
                return new ListValueFunction(operands, firstType, secondType, (byte) 1);
            }
            case 13: {
                List operands = (List) obj;
                if (operands.size() != 2) {
                    MediaUtilsKt.throwAssertionError("Function should have exactly 2 params, but %d were given.", operands.size());
                    throw null;
                }
                return new ListValueFunction(operands, firstType, secondType, (byte) 2);
            }
            // The default is unary with sub-kind 6, so kind 14 and kind -1 build the same kind of
            // function.
            default: {
                List operands = (List) obj;
                if (operands.size() != 1) {
                    MediaUtilsKt.throwAssertionError("Function should have exactly 1 params, but %d were given.", operands.size());
                    throw null;
                }
                ValueFunction operand = (ValueFunction) operands.get(0);
                return new UnaryValueFunction(operand, firstType, secondType, (byte) 6);
            }
        }
    }
}
