/*
 * Function1 whose behavior depends on mode. Mode 0 looks operand up in a KeyedCollection argument
 * and returns the result; any other mode returns a Boolean for a ClassSource argument.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class SelectorFunction implements Function1 {
    public final byte mode;
    public final ClassSource operand;

    public SelectorFunction(ClassSource operand, byte mode) {
        this.mode = mode;
        this.operand = operand;
    }

    @Override
    public final Object invoke(Object argument) {
        byte mode = this.mode;
        ClassSource operand = this.operand;
        // The argument must be the type this mode casts to, or invoke throws ClassCastException.
        switch (mode) {
            case 0:
                KeyedCollection collection = (KeyedCollection) argument;
                return collection.get(operand);
            default:
                // matches a source that is still live and carries the same key
                ClassSource source = (ClassSource) argument;
                return !source.owner.isReleased() && source.getKey().equals(operand);
        }
    }
}
