/*
 * Adapts a one-argument Action2 and a two-argument BiAction into one DualFunction. invokeOne and
 * invokeTwo each delegate to their own function with no shared state.
 */
package unnamed;

public final class DualFunctionHolder implements DualFunction {
    public final BiAction twoArgFunction;
    public final Action2 oneArgFunction;

    public DualFunctionHolder(BiAction biAction, Action2 oneArgFunction) {
        this.twoArgFunction = biAction;
        this.oneArgFunction = oneArgFunction;
    }

    @Override
    public final Object invokeOne(Object obj) {
        return this.oneArgFunction.invoke(obj);
    }

    @Override
    public final Object invokeTwo(FunctionScope scope, Object obj) {
        return this.twoArgFunction.invoke(scope, obj);
    }
}
