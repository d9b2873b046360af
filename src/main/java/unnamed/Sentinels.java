/*
 * Holds shared OperatorFactory and ActionDispatcher2 constants, each built from a small byte tag,
 * plus resolveMatch, which checks whether an operand has an equivalent in a group.
 */
package unnamed;

import java.util.Iterator;

public abstract class Sentinels {
    static {
        // Reads MatchResults first so that it is initialized before the fields below
        MatchResult found = MatchResults.FOUND;
    }

    /**
     * Within each type no two constants share a tag. The tags 5 to 8 appear in both types.
     */
    public static final OperatorFactory  ROUTE_A = new OperatorFactory((byte) 8);
    public static final OperatorFactory  ROUTE_B = new OperatorFactory((byte) 5);
    public static final OperatorFactory  ROUTE_C = new OperatorFactory((byte) 6);
    public static final OperatorFactory  ROUTE_D = new OperatorFactory((byte) 4);
    public static final OperatorFactory  ROUTE_E = new OperatorFactory((byte) 2);
    public static final OperatorFactory  ROUTE_F = new OperatorFactory((byte) 3);
    public static final OperatorFactory  ROUTE_G = new OperatorFactory((byte) 7);
    public static final ActionDispatcher2  SLOT_H = new ActionDispatcher2((byte) 5);
    public static final ActionDispatcher2  SLOT_I = new ActionDispatcher2((byte) 8);
    public static final ActionDispatcher2  SLOT_J = new ActionDispatcher2((byte) 9);
    public static final ActionDispatcher2  SLOT_K = new ActionDispatcher2((byte) 10);
    public static final ActionDispatcher2  SLOT_L = new ActionDispatcher2((byte) 11);
    public static final ActionDispatcher2  SLOT_M = new ActionDispatcher2((byte) 12);
    public static final ActionDispatcher2  SLOT_N = new ActionDispatcher2((byte) 13);
    public static final ActionDispatcher2  SLOT_O = new ActionDispatcher2((byte) 14);
    public static final ActionDispatcher2  SLOT_P = new ActionDispatcher2((byte) 15);
    public static final ActionDispatcher2  SLOT_Q = new ActionDispatcher2((byte) 6);
    public static final ActionDispatcher2  SLOT_R = new ActionDispatcher2((byte) 7);

    /**
     * Walks the candidates in iteration order and returns FOUND at the first one that
     * Operands.areEquivalent accepts; otherwise it returns NOT_FOUND, including for an empty
     * group. OperandGroup must be Iterable at run time, or the cast throws ClassCastException.
     * Example: for candidates [p, q] where only q is equivalent, it returns FOUND after two
     * checks.
     */
    public static final MatchResult resolveMatch(Operand target, OperandGroup candidates) {
        Iterator iterator = ((Iterable) candidates).iterator();

        while (iterator.hasNext()) {
            Operand candidate = (Operand) iterator.next();
            FunctionModifiers modifiers = com.google.firebase.firestore.model.b.a;
            boolean matches = Operands.areEquivalent(target, candidate);
            if (matches) {
                return MatchResults.FOUND;
            }
            if (!matches) {
                continue;
            }
            Failures.unreachable();
            return null;
        }

        return MatchResults.NOT_FOUND;
    }
}
