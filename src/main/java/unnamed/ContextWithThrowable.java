/*
 * Pairs a ChildNode2 context with a Throwable and acts as that context: fold, get, minusKey and
 * plus each forward to the wrapped context and return its result unchanged.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class ContextWithThrowable implements ChildNode2 {

    public final ChildNode2 context;
    public final Throwable cause;

    public ContextWithThrowable(ChildNode2 context, Throwable cause) {
        this.context = context;
        this.cause = cause;
    }

    @Override
    public final Object fold(Object obj, Function2 composeFunction2) {
        return this.context.fold(obj, composeFunction2);
    }

    @Override
    public final ContextElementBase get(ContextKey contextKey) {
        return this.context.get(contextKey);
    }

    @Override
    public final ChildNode2 minusKey(ContextKey contextKey) {
        return this.context.minusKey(contextKey);
    }

    @Override
    public final ChildNode2 plus(ChildNode2 other) {
        return this.context.plus(other);
    }
}
