/*
 * Wraps another no-arg function and post-processes its result by variant: it converts the result
 * to a set, discards it, or unwraps it.
 */
package unnamed;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;

public final class SourceAdapter implements NoArgFunction {
    public final byte variant;
    public final NoArgFunction source;

    public SourceAdapter(NoArgFunction function0, byte b) {
        this.variant = b;
        this.source = function0;
    }

    @Override // unnamed.NoArgFunction
    public final Object invoke() {
        byte b = this.variant;
        NoArgFunction function0 = this.source;
        switch (b) {
            case 0:
                // The source must return an Iterable, and duplicates collapse in the set.
                return CollectionsKt.toSet((Iterable) function0.invoke());
            case 1:
                function0.invoke();
                return Unit.INSTANCE;
            default:
                Wrapper wrapper = (Wrapper) function0.invoke();
                // Only one level is unwrapped. Other values, including null, are returned as they
                // are.
                return wrapper instanceof Unwrappable ? ((Unwrappable) wrapper).unwrap() : wrapper;
        }
    }
}
