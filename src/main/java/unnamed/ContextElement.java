/*
 * Wraps a CoroutineDispatcher as a coroutine context element identified by the shared Key tag.
 * Each context operation (fold, get, minusKey and plus) is delegated to a ByteOrder2 helper with
 * this element as the receiver. plus passes the other context first and this element second.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineDispatcher;

public final class ContextElement implements ContextElementBase {
    public static final ByteTag Key = new ByteTag((byte) 26);
    public final CoroutineDispatcher wrapped;

    @Override
    public final Object fold(Object object, Function2 composeFunction2) {
        Object fold;
        fold = ByteOrder2.fold(this, object, composeFunction2);
        return fold;
    }

    @Override
    public final ContextKey getKey() {
        return Key;
    }

    @Override
    public final ContextElementBase get(ContextKey contextKey) {
        return ByteOrder2.get(this, contextKey);
    }

    @Override
    public final CoroutineContext minusKey(ContextKey contextKey) {
        return ByteOrder2.minusKey(this, contextKey);
    }

    @Override
    public final CoroutineContext plus(CoroutineContext coroutineContext) {
        return ByteOrder2.plus(coroutineContext, this);
    }

    public ContextElement(CoroutineDispatcher wrapped) {
        this.wrapped = wrapped;
    }
}
