/*
 * Acts as an empty context singleton: get finds nothing, fold returns its initial value, minusKey
 * returns itself and plus returns the other context. The getClass calls make a null argument fail
 * with NullPointerException.
 */
package unnamed;

public final class EmptyCoroutineContext2 implements CoroutineCtx {
    public static final EmptyCoroutineContext2 INSTANCE = new EmptyCoroutineContext2();

    @Override
    public final CoroutineCtx minusKey(CtxKey key) {
        key.getClass();
        return this;
    }

    @Override
    public final Object fold(CoroutineCtx initial, ComposeSlotLambda operation) {
        return initial;
    }

    @Override
    public final CtxElement get(CtxKey key) {
        return null;
    }

    @Override
    public final CoroutineCtx plus(CoroutineCtx context) {
        context.getClass();
        return context;
    }
}
